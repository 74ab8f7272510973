// androidx.compose.ui.text.font.FontStyle (compose ui-text): equal compares two styles by value
package font

import androidx.compose.ui.text.font.FontStyle

object FontStyles {
    fun equal(first: Int, second: Int): Boolean = FontStyle(first) == FontStyle(second)
}
