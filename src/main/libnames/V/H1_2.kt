// androidx.compose.material.CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap), the
// indeterminate one: a in the library's argument order, b with its arguments in another order
package V

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

object H1_2 {
    @Composable
    fun a(modifier: Modifier, color: Color, strokeWidth: Dp, trackColor: Color, strokeCap: StrokeCap) =
        CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

    @Composable
    fun b(strokeWidth: Dp, strokeCap: StrokeCap, color: Color, trackColor: Color, modifier: Modifier) =
        CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
}
