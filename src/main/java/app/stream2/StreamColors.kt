package app.stream2

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The stream shell's tab bar colours. */
data class StreamColors(
    val accent: Color = Color(0xFFE53935),
    val accentVariant: Color = Color(0xFFB71C1C),
    val tabSelected: Color = Color.White,
    val tabUnselected: Color = Color.White.copy(alpha = 0.55f),
    val divider: Color = Color.White.copy(alpha = 0.12f),
    val barTop: Color = Color(0xFF1A1A1A),
    val barBottom: Color = Color(0xFF0A0A0A),
)

val LocalStreamColors = staticCompositionLocalOf { StreamColors() }
