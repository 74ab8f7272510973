// Stand-in for Stripe's theme typography (com.stripe:stripe-ui-core, not served): g gives a text style of the
// MaterialTheme's typography; l names the styles (e the button label).
package p9

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

enum class l { e }

object o_2 {
    @JvmStatic
    @Composable
    fun g(style: l): TextStyle = when (style) {
        l.e -> MaterialTheme.typography.button
    }
}
