// androidx.compose.ui.graphics.Color(Long): an ARGB value as a packed colour
package app.ui6

import androidx.compose.ui.graphics.Color

object ColorFactory {
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
