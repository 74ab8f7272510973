// Stand-in for Stripe's DropdownFieldController (com.stripe:stripe-ui-core, not served), under both names the files
// use (UiHelpers, DropdownController): it holds the choices, the one picked, and shows each choice's text.
package app.ui.dropdown

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class UiHelpers(
    val items: List<Any?>,
    labelRes: Int?,
    initial: Any? = items.firstOrNull(),
    val singleItemLocked: Boolean = false,
    val isTiny: Boolean = false,
    private val display: (Any?) -> String = { it?.toString().orEmpty() },
) : FieldController {
    val labelResId: StateFlow<Int?> = MutableStateFlow(labelRes).asStateFlow()
    private val selected = MutableStateFlow(initial)
    val selection: StateFlow<Any?> = selected.asStateFlow()

    fun displayValue(item: Any?): String = display(item)

    /** Picks [item]; one that isn't among the choices is refused. */
    fun select(item: Any?) {
        require(item in items) { "Not a choice: $item" }
        selected.value = item
    }

    override fun fieldValue(): String? = selected.value?.let(display)
}

open class DropdownController(items: List<Any?>, labelRes: Int?, display: (Any?) -> String = { it?.toString().orEmpty() }) :
    UiHelpers(items, labelRes, display = display)
