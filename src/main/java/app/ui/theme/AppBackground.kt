package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's dark background (#0B0B0B, the default secondary brand colour). */
val AppBackground = Color(0xFF0B0B0B)
