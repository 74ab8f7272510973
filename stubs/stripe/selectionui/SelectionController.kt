// Stand-in for Stripe's selection controller (com.stripe:paymentsheet, not served): the options picked
package selectionui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import selection.SelectableOption

class SelectionController {
    val selected = MutableStateFlow<Set<SelectableOption>>(emptySet())

    fun select(option: SelectableOption) = selected.update { it + option }

    fun deselect(option: SelectableOption) = selected.update { it - option }
}
