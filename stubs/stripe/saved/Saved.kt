// Stand-ins for Stripe's saved payment method selection (com.stripe:paymentsheet, not served): the selection's holder, the
// state the saved methods' interactor is made from, its provider, and the task that follows the selection
package saved

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectionHolder {
    private val state = MutableStateFlow<Any?>(null)
    val selection: StateFlow<Any?> = state.asStateFlow()

    fun set(selection: Any?) {
        state.value = selection
    }
}

class SavedSelectionState(
    val initialValue: Any?,
    val selectionHolder: SelectionHolder,
    val methodsManager: Any?,
    val formHandler: Any?,
    val eventReporter: Any?,
    val coroutineScope: CoroutineScope,
    val workContext: CoroutineContext,
    val uiContext: CoroutineContext,
) {
    val removed = mutableListOf<Any?>()

    fun onPaymentMethodRemoved(method: Any?) {
        removed += method
    }
}

interface SavedSelectionSource : inject.ValueSource

/** The task over [state]'s selection that the saved methods' interactor is given. */
class SelectionTask(val state: SavedSelectionState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)
