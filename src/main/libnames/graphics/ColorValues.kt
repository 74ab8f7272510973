// androidx.compose.ui.graphics.Color.White as a packed colour, under an invented name (the neutral content colour on the app's bars)
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField
    val neutral: Long = Color.White.value.toLong()
}
