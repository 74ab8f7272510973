package app.style

import androidx.compose.ui.graphics.Color

/** A text field's look: the colour of its hint. */
class TextFieldStyle(val hintColor: Color)
