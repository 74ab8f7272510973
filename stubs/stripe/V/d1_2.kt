// Stand-in for Stripe's theme typography in a composable (com.stripe:stripe-ui-core, not served), read from the app's
// material theme: f and j are the text styles of a form's titles and notes
package V

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

object d1_2 {
    class ThemeTypography(val f: TextStyle, val j: TextStyle)

    @JvmStatic
    @Composable
    fun d(): ThemeTypography = ThemeTypography(MaterialTheme.typography.h6, MaterialTheme.typography.body2)
}
