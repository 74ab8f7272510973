// Stand-in for Stripe's StateFlow helpers (com.stripe:stripe-ui-core, not served): a StateFlow of one value, and a mapped view.
package flows

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.util.mapState as mappedState

fun <T> stateFlowOf(value: T): StateFlow<T> = MutableStateFlow(value).asStateFlow()

fun <T, R> StateFlow<T>.mapState(transform: (T) -> R): StateFlow<R> = mappedState(transform)
