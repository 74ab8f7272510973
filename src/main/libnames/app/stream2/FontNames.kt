// androidx.compose.ui.text.font.FontWeight.Companion and FontFamily.Companion: the weights and family the styles read under their R8 names
package app.stream2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.v: FontWeight get() = d1.y_2.v
val FontWeight.Companion.x: FontWeight get() = d1.y_2.x
val FontWeight.Companion.y: FontWeight get() = d1.y_2.y
val FontWeight.Companion.A: FontWeight get() = ExtraBold
val FontFamily.Companion.r: FontFamily get() = d1.o_2.r
