// Stand-in for Stripe's DropdownFieldController (com.stripe:stripe-ui-core, not served), under both names the files
// use (UiHelpers, DropdownController): it holds the choices, the one picked, and shows each choice's text.
package app.ui.dropdown

import app.functions.StateFlowSource
import app.functions.mapState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import stateflow.ReadOnlyState
import stateflow.SelectionFlow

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

    override fun getValueFlow(): StateFlowSource = selection.mapState { it?.let(display) }

    /** A picked choice is never wrong: no error. */
    override fun getErrorFlow(): SelectionFlow = selection.mapState { null }

    override fun getState(): SelectionFlow = ReadOnlyState(selection)

    /** Picks the choice whose text is [text]; other text picks nothing. */
    override fun onRawValueChange(text: String) {
        items.firstOrNull { display(it) == text }?.let(::select)
    }
}

open class DropdownController(items: List<Any?>, labelRes: Int?, display: (Any?) -> String = { it?.toString().orEmpty() }) :
    UiHelpers(items, labelRes, display = display)
