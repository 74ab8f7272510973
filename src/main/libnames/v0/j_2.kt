// androidx.compose.ui.focus.FocusManager (held, as compose hands out its own): b is clearFocus(force)
package v0

import androidx.compose.ui.focus.FocusManager

class j_2(@JvmField val real: FocusManager) {
    fun b(force: Boolean) = real.clearFocus(force)
}
