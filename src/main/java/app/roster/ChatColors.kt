package app.roster

import androidx.compose.ui.graphics.Color

// The chat screen's dark surfaces.

val ChatBackground = Color(0xFF000000)

val CardSurface = Color(0xFF1C1C1E)

val InputBarBackground = Color(0xFF111113)
