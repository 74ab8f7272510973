// androidx.compose.ui.graphics.Color as its packed value; alpha(value) is the colour's alpha, clearBlackCopy(value, a) its copy(alpha = a), DEFAULT Color.White
package graphics

import androidx.compose.ui.graphics.Color

class Color2(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun alpha(value: Long): Float = Color(value.toULong()).alpha
        @JvmStatic fun clearBlackCopy(value: Long, alpha: Float): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()
        @JvmField val DEFAULT: Long = Color.White.value.toLong()
    }
}
