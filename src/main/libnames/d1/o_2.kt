// androidx.compose.ui.text.font.FontFamily.Companion: r is FontFamily.Default
package d1

import androidx.compose.ui.text.font.FontFamily

object o_2 {
    @JvmField val r: FontFamily = FontFamily.Default
}
