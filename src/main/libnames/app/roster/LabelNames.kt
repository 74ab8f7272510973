// androidx.compose.material3.Typography (styles a to o in declaration order), Color.Companion and FontWeight.Companion: the label style, colour and weight under their R8 names
package app.roster

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

val Typography.o: TextStyle get() = labelSmall
val Typography.h: TextStyle get() = titleMedium
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Color.Companion.d: Color get() = DarkGray
val FontWeight.Companion.y: FontWeight get() = d1.y_2.y
