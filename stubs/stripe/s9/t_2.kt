// Stand-in for Stripe's checkbox (com.stripe:stripe-ui-core, not served): a material checkbox that shows [checked];
// the row around it takes the clicks
package s9

import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object t_2 {
    @JvmStatic
    @Composable
    fun a(checked: Boolean, modifier: Modifier, enabled: Boolean) {
        Checkbox(checked = checked, onCheckedChange = null, modifier = modifier, enabled = enabled)
    }
}
