// Stand-in for Link's loading screen (com.stripe:paymentsheet, not served): a spinner.
package app.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

@Composable
fun LoadingIndicator() = CircularProgressIndicator()
