// androidx.compose.ui.text.font.FontWeight.Companion and FontFamily.Companion: the weights and the debug overlay's family under their R8 names
package app.ui.screens

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.x: FontWeight get() = d1.y_2.x
val FontWeight.Companion.y: FontWeight get() = d1.y_2.y
val FontFamily.Companion.s: FontFamily get() = Monospace
