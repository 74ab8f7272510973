// Stand-ins for the payment sheet's primary button style (com.stripe:paymentsheet, not served): o1_2 its colours
// (background, label, border, success background, label on success), D1_2 its shape (corner radius and border width, in
// dp; NaN when unset), E1_2 the composition locals that override them (a the colours, b the shape; unset by default)
package P8

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class o1_2(
    val a_2: Color,
    val b: Color,
    val c: Color,
    val d: Color,
    val e: Color,
)

class D1_2(@JvmField val a: Float, @JvmField val b: Float)

object E1_2 {
    @JvmField
    val a = staticCompositionLocalOf {
        o1_2(Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified)
    }

    @JvmField
    val b = staticCompositionLocalOf { D1_2(Float.NaN, Float.NaN) }
}
