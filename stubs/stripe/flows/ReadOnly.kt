// Stand-ins for Stripe's flow helpers (com.stripe:stripe-android, not served): a read-only view of a state, and a state
// that never changes
package flows

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyState(private val state: StateFlow<Any?>) : StateFlow<Any?> by state

object FlowBuilders {
    @JvmStatic
    fun constant(value: Any?): StateFlow<Any?> = stateFlowOf(value)
}
