// Stand-ins for a section of Link's screens (com.stripe:paymentsheet, not served): its typed value and summary, and the
// callback that hands an edit, with its code, to onEvent.
package app.section

data class SectionState(val value: String, val summary: String)

class SectionCallback(private val code: Int, private val onEvent: (Any?) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) = onEvent(code to text)
}
