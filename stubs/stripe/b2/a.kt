// Stand-in for Stripe's ResolvableString.resolve() composable under its R8 name b0 (com.stripe:stripe-ui-core, not
// served): the string in the composition's context, from a Java caller (with the composer) or from a composable; c is
// kotlinx.coroutines' Channel factory, merged into the same class
package b2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import strings.ResolvableString

object a {
    /** kotlinx.coroutines' Channel(capacity, onBufferOverflow), under the name that R8 merged into this class. */
    @JvmStatic
    fun c(capacity: Int, defaults: Int, onBufferOverflow: Gb.c_2): Gb.h_2<Any?> =
        Gb.h_2(kotlinx.coroutines.channels.Channel(capacity, onBufferOverflow))

    @JvmStatic
    fun b0(text: ResolvableString, composer: Any?): String {
        var resolved = ""
        val content: @Composable () -> Unit = { resolved = text.resolve(LocalContext.current) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return resolved
    }

    /** Stripe's theme shapes: a is the corner radius of its components. */
    class Shapes(val a: androidx.compose.ui.unit.Dp)

    @JvmStatic
    @Composable
    fun Q(): Shapes = Shapes(androidx.compose.ui.unit.Dp(6.0f))

    @JvmStatic
    @Composable
    fun b0(string: ResolvableString): String = string.resolve(LocalContext.current)
}
