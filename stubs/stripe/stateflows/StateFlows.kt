// Stand-in for Stripe's state flow helpers (com.stripe:stripe-android, not served): a mapped state, and a state of a value
package stateflows

import flows.mapState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object StateFlows {
    @JvmStatic
    fun mapState(flow: StateFlow<Any?>, transform: (Any?) -> Any?): StateFlow<Any?> = flow.mapState(transform)

    @JvmStatic
    fun stateOf(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
