// androidx.compose.foundation.BackgroundKt: b is background(color, shape)
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import q0.r_2

object a {
    @JvmStatic fun b(modifier: Modifier?, color: Long, shape: Shape): r_2 =
        r_2.of(r_2.unwrap(modifier).background(Color(color.toULong()), shape))
}
