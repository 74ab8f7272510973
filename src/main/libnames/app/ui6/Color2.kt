// androidx.compose.ui.graphics.Color as packed values: the content colour, the accent, the icon fill, and copy(alpha)
package app.ui6

import androidx.compose.ui.graphics.Color

object Color2 {
    @JvmField val contentColor: Long = Color.White.value.toLong()
    @JvmField val accent: Long = Color(0xFF3B82F6).value.toLong()
    @JvmField val defaultFill: Long = Color.Black.value.toLong()

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
