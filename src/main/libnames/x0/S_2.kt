// androidx.compose.ui.graphics.SolidColor, constructed from the packed colour
package x0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class S_2(color: Long) {
    @JvmField val real: SolidColor = SolidColor(Color(color.toULong()))

    override fun equals(other: Any?) = other is S_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        /** The library's Brush for a fill under this name or the real one. */
        @JvmStatic fun real(fill: Any?): Brush? = if (fill is S_2) fill.real else fill as Brush?
    }
}
