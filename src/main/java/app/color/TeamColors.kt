package app.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** A team's colours as its settings hold them ("#RRGGBB"), and the text colour that reads on each. */
object TeamColors {
    /** The colour [hex] names, or [fallback] when it names none. */
    fun parseOr(fallback: Color, hex: String): Color =
        try {
            Color(android.graphics.Color.parseColor(if (hex.startsWith("#")) hex else "#$hex"))
        } catch (e: IllegalArgumentException) {
            fallback
        }

    /** Black on light colours, white on dark ones. */
    fun contentOn(background: Color): Color = if (background.luminance() > 0.5f) Color.Black else Color.White
}
