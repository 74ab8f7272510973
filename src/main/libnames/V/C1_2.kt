// androidx.compose.material.ProgressIndicatorDefaults: a is StrokeWidth
package V

import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.ui.unit.Dp

object C1_2 {
    val a: Dp = ProgressIndicatorDefaults.StrokeWidth
}
