// androidx.compose.ui.graphics.SolidColor over a packed colour
package app.ui6

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun SolidColorBrush(color: Long): Brush = SolidColor(Color(color.toULong()))
