// Stand-in for Stripe's ResolvableString.resolve() composable (com.stripe:stripe-android, not served).
package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import strings.ResolvableString

/** The text in the current Context. */
@Composable
fun ResolvableString.resolve(): String = resolve(LocalContext.current)
