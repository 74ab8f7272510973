package app.theme

import androidx.compose.ui.graphics.Color

/** The thin line between a menu's groups on the dark chat surfaces. */
val DividerColor = Color(0x1FFFFFFF)
