// Stand-in for Link's checkout session (com.stripe:paymentsheet, not served): its state, and the scope its work runs in.
package sessions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CheckoutSession(val scope: CoroutineScope, initial: State) {
    class State(val title: String?, val note: String?, val error: String?)

    private val state = MutableStateFlow(initial)
    val mObject: StateFlow<State> = state

    fun update(next: State) {
        state.value = next
    }
}
