// androidx.compose.ui.focus.FocusRequester (final, so held), under an invented name: request is requestFocus
package app.ui.focus

import androidx.compose.ui.focus.FocusRequester

class FocusTarget(@JvmField val real: FocusRequester) {
    fun request() {
        real.requestFocus()
    }
}
