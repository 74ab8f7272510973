// androidx.compose.material's LocalContentColor (Local), provided with a graphics.Color2 as the Color that it packs
package material

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

object ContentColor {
    @JvmField val Local = ColorLocal()

    class ColorLocal {
        fun provides(color: graphics.Color2): ProvidedValue<Color> = LocalContentColor provides Color(color.value.toULong())
    }
}
