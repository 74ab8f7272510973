// R8-merged: b0 is Stripe's ResolvableString.resolve() in a composition (the string in the composition's Context)
package b2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object a {
    @JvmStatic
    fun b0(text: V6.c_2, composer: Any?): String {
        val read: @Composable () -> String = { text.z(LocalContext.current) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> String)(e0.q_2.unwrap(composer), 0)
    }
}
