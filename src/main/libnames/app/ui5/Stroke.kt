// androidx.compose.foundation.BorderStroke(width, SolidColor(color)) with its R8 fields: a the width, b the brush
package app.ui5

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

class Stroke(@JvmField val a: Float, @JvmField val b: Brush) {
    val real: BorderStroke get() = BorderStroke(a.dp, b)

    companion object {
        @JvmStatic
        fun of(color: Long, width: Float): Stroke = Stroke(width, SolidColor(Color(color.toULong())))
    }
}
