// Stand-in for Stripe's ResolvableString resolution (com.stripe:stripe-android, not served): b0 resolves a string in
// the composition's Context.
package b2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import strings.ResolvableString

object a {
    @JvmStatic
    @Composable
    fun b0(string: ResolvableString): String = string.resolve(LocalContext.current)
}
