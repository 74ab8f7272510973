package app.ui.theme

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Outlined text field colours that take [accent] for the focused border, label and cursor. */
@Composable
fun accentTextFieldColors(accent: Color): TextFieldColors =
    OutlinedTextFieldDefaults.colors(focusedBorderColor = accent, focusedLabelColor = accent, cursorColor = accent)
