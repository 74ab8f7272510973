/*
 * Renders the label of an increment button as Compose text inside a Row, with the increment shown
 * after a plus sign.
 */
package app.livestream

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class IncrementButtonContent(private val increment: Int, private val variant: Int) {

  @Composable
  operator fun invoke(scope: RowScope) {
    when (variant) {
      // The label is "+" followed by the increment, so 5 reads "+5", in 13sp bold monospace.
      0 -> Text(
        "+$increment", fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace,
      )
      else -> Text(
        "+$increment", fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace,
      )
    }
  }
}
