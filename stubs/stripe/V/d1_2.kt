// Stand-in for Stripe's theme colours in a composable (com.stripe:stripe-ui-core, not served), read from the app's
// material theme: j is the text colour of a form's notes, f of a subtitle; b() the component colours (i(): its background)
package V

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object d1_2 {
    class ThemeColors(val j: Color, val f: Color)

    class ComponentColors(private val background: Color) {
        fun i(): Color = background
    }

    @JvmStatic
    @Composable
    fun b(): ComponentColors = ComponentColors(MaterialTheme.colors.surface)

    @JvmStatic
    @Composable
    fun d(): ThemeColors = ThemeColors(MaterialTheme.colors.onSurface, MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium))
}
