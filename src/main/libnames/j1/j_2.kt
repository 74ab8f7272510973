// androidx.compose.ui.text.style.TextDecoration.Companion: c is Underline
package j1

import androidx.compose.ui.text.style.TextDecoration

object j_2 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
}
