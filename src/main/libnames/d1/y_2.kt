// androidx.compose.ui.text.font.FontWeight.Companion
package d1

import androidx.compose.ui.text.font.FontWeight

object y_2 {
    @JvmField val t: FontWeight = FontWeight.Normal
    @JvmField val v: FontWeight = FontWeight.Medium
    @JvmField val x: FontWeight = FontWeight.SemiBold
    @JvmField val y: FontWeight = FontWeight.Bold
}
