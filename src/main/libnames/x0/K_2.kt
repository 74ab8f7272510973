// R8-merged: ColorKt.Color(long argb) as d, Color.White as x, Color.Gray as w, RectangleShapeKt.RectangleShape as a_2
package x0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object K_2 {
    @JvmField val a_2: Shape = RectangleShape
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun x(): Long = Color.White.value.toLong()
    @JvmStatic fun w(): Long = Color.Gray.value.toLong()
}
