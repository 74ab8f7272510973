// compose ui-text's getAndroidTypefaceStyle(FontWeight, FontStyle)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package typeface

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle

object TypefaceStyles {
    fun styleOf(weight: FontWeight, style: Int): Int = getAndroidTypefaceStyle(weight, FontStyle(style))
}
