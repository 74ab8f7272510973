// androidx.compose.ui.graphics.Color as its packed value; alpha(value) is the colour's alpha
package graphics

import androidx.compose.ui.graphics.Color

class Color2(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun alpha(value: Long): Float = Color(value.toULong()).alpha
    }
}
