// Stand-in for the payment sheet's form header interactor (com.stripe:paymentsheet, not served): a sheet section's
// title and subtitle, whether its button is enabled, and its content.
package checkout

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow

abstract class SessionRefresher {
    abstract val title: StateFlow<*>
    abstract val subtitle: StateFlow<*>
    abstract val isEnabled: Boolean

    @Composable
    abstract fun Content()
}
