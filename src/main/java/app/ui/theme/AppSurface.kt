package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Fill of the cards and rows that sit on [AppBackground]. */
val AppSurface = Color(0xFF1C1C1E)
