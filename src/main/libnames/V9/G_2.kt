// R8-merged project composables: d draws a line of text in a colour given as a packed ARGB long, j a text button; with Stripe's stand-in
// parts (Stripe's paymentsheet is not served): o is the payment sheet's top bar, w wraps a failed request's IOException
// with its URL, x is the payment sheet's selection
package V9

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object G_2 {
    @JvmStatic
    fun d(text: String, color: Long, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { Text(text, color = Color(color.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** A text button showing [label] that runs [onClick], as its restart lambda calls it. */
    @JvmStatic
    fun j(label: String, onClick: Function0<*>, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { androidx.compose.material3.TextButton({ onClick() }) { Text(label) } }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    /** The payment sheet's top bar: back while [canGoBack] (runs [onBack]), the screen's title, enabled while [enabled]. */
    @JvmStatic
    fun o(elevation: Float, changed: Int, state: P8.f1_2?, composer: Any?, onBack: Function0<*>, canGoBack: Boolean, enabled: Boolean) {
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                if (canGoBack) androidx.compose.material3.TextButton({ onBack() }, enabled = enabled) { Text("Back") }
                if (state != null) Text(state.title)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
    @JvmStatic
    fun w(e: java.io.IOException, url: String?): Throwable =
        com.stripe.android.core.exception.APIConnectionException.create(e, url)

    @JvmStatic
    fun x(viewModel: S8.d_2, metadata: O7.o_2): Any? = viewModel.selection
}
