// Stand-ins for Stripe's selectable options (com.stripe:paymentsheet, not served): an option, and a group of them
package selection

data class SelectableOption(val id: String, val label: String)

class OptionGroup(val options: List<SelectableOption>) {
    fun find(id: String?): SelectableOption? = options.firstOrNull { it.id == id }
}
