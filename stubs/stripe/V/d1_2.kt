// Stand-in for Stripe's theme colours in a composable (com.stripe:stripe-ui-core, not served), read from the app's
// material theme: j is the text colour of a form's notes
package V

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object d1_2 {
    class ThemeColors(val j: Color)

    @JvmStatic
    @Composable
    fun d(): ThemeColors = ThemeColors(MaterialTheme.colors.onSurface)
}
