// androidx.compose.foundation.shape.RoundedCornerShapeKt: b is RoundedCornerShape(dp), a is CircleShape
package P

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape as Rounded
import androidx.compose.ui.unit.dp

object f_2 {
    @JvmField val a: Rounded = CircleShape
    @JvmStatic fun b(radius: Float): Rounded = RoundedCornerShape(radius.dp)
    @JvmStatic fun b(radius: androidx.compose.ui.unit.Dp): Rounded = RoundedCornerShape(radius)
}
