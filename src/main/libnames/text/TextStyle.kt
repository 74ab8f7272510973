// androidx.compose.ui.text.TextStyle, under an invented name: a view holding the real (final) style; copy is TextStyle.copy
package text

import androidx.compose.ui.graphics.Color

class TextStyle(@JvmField val real: androidx.compose.ui.text.TextStyle) {
    companion object {
        /**
         * The style's copy as compiled with a default mask: bit 0 clear sets the colour; the other arguments are the
         * ones R8 left in the call, each of whose bits the callers' masks set, so they keep the style's values.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
                 letterSpacing: Long, textAlign: Int, lineHeight: Long, textIndent: Any?, platformStyle: Any?, mask: Int): TextStyle =
            if (mask and 1 == 0) TextStyle(style.real.copy(color = Color(color.toULong()))) else style
    }
}
