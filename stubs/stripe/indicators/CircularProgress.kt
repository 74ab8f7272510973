// Stand-in for Stripe's loading spinner (com.stripe:stripe-ui-core, not served), Material's.
package indicators

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

@Composable
fun CircularProgress() {
    CircularProgressIndicator()
}
