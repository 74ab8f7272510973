// Stand-in for Stripe's theme in a composable (com.stripe:stripe-ui-core, not served), read from the app's material theme:
// d() gives the text styles of a form's titles (f) and notes (j); b() the component colours (i(): its background)
package V

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object d1_2 {
    class ComponentColors(private val background: Color) {
        fun i(): Color = background
    }

    @JvmStatic
    @Composable
    fun b(): ComponentColors = ComponentColors(MaterialTheme.colors.surface)

    class ThemeTypography(val f: TextStyle, val j: TextStyle)

    @JvmStatic
    @Composable
    fun d(): ThemeTypography = ThemeTypography(MaterialTheme.typography.h6, MaterialTheme.typography.body2)
}
