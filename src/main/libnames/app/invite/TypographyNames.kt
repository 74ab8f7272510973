// androidx.compose.material3.Typography: bodyMedium as k and bodySmall as l, the R8 names of its styles (a to o in declaration order)
package app.invite

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
