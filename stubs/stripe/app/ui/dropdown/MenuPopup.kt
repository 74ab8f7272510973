// Stand-in for Stripe's overflow menu (com.stripe:stripe-ui-core, not served): a menu button and its popup of choices,
// drawn on the caller's composer.
package app.ui.dropdown

import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

/** The menu's choices, whether it is open, and who is told of the choice made. */
class DropdownMenuState(val items: List<DropdownItem>, val onSelect: (DropdownItem) -> Unit) {
    val expanded = mutableStateOf(false)
}

object MenuPopup {
    /** The menu button (tappable while [enabled]) and, while open, the state's choices; a choice closes the menu. */
    @JvmStatic
    fun Content(modifier: q0.r_2?, state: DropdownMenuState, enabled: Boolean, composer: Any?, changed: Int) = draw(composer, changed) {
        val context = LocalContext.current
        Box(q0.r_2.unwrap(modifier)) {
            IconButton({ state.expanded.value = true }, enabled = enabled) { Icon(Icons.Filled.MoreVert, null) }
            DropdownMenu(state.expanded.value, { state.expanded.value = false }) {
                state.items.forEach { item ->
                    DropdownMenuItem({
                        state.expanded.value = false
                        state.onSelect(item)
                    }, enabled = item.enabled) { Text(item.label.resolve(context)) }
                }
            }
        }
    }
}
