// androidx.compose.material.Colors: the text colours under their R8 names, packed (e is onSecondary, f onPrimary), and g the
// primary colour (as a Color)
package V

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

class a0_2(@JvmField val real: Colors) {
    fun e(): Long = real.onSecondary.value.toLong()
    fun f(): Long = real.onPrimary.value.toLong()
    fun g(): Color = real.primary
}
