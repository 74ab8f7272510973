package ld

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

// The theme's colours: a(color) is the text colour readable on [color], black on light colours and white on dark ones.
object a {
    @JvmStatic
    fun a(color: Long): Long = (if (Color(color.toULong()).luminance() > 0.5f) Color.Black else Color.White).value.toLong()
}
