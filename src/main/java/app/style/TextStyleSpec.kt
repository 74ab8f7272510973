package app.style

import androidx.compose.ui.text.TextStyle

/** The text style that a labeled text or list draws its value in. */
class TextStyleSpec(val textStyle: TextStyle)
