package ld

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

// The theme's colours: a(color) is the text colour readable on [color], black on light colours and white on dark ones.
object a {
    @JvmStatic
    fun a(color: Long): Long = (if (Color(color.toULong()).luminance() > 0.5f) Color.Black else Color.White).value.toLong()

    // The dark theme's colours as packed longs: a the background, b the surface, c the surface variant, d the text on
    // them, e the muted text, g the secondary colour.
    @JvmField val a: Long = 0xFF0B0B0FL
    @JvmField val b: Long = 0xFF15151BL
    @JvmField val c: Long = 0xFF23232BL
    @JvmField val d: Long = 0xFFF5F5F7L
    @JvmField val e: Long = 0xFFA1A1AAL
    @JvmField val g: Long = 0xFF8E8E99L
}
