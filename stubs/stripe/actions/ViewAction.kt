// Stands in for Stripe's payment sheet view action (not served): the base of the saved-methods bar's actions.
package actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

abstract class ViewAction {
    companion object {
        /**
         * A row of an optional label (a string resource) and [text] in the packed colour [color]; [emphasized] sets the
         * text bold. Drawn on the project's composer, as its restart lambda calls it.
         */
        @JvmStatic
        fun LabelRow(labelRes: Int?, text: String, color: Long, modifier: q0.r_2?, emphasized: Boolean, composer: Any?, changed: Int, defaults: Int) {
            val content: @Composable () -> Unit = {
                Row(q0.r_2.unwrap(modifier)) {
                    if (labelRes != null) {
                        Text(stringResource(labelRes))
                        Spacer(Modifier.width(8.dp))
                    }
                    Text(text, color = Color(color.toULong()), fontWeight = if (emphasized) FontWeight.Bold else null)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        }
    }
}
