// Stand-in for a payment sheet's tappable section (com.stripe:paymentsheet, not served): its content in a row, drawn on
// the caller's composer.
package maps

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import app.ui.dropdown.draw
import screen.ScreenEventHandler
import screen.ScreenState

object MapSection {
    /**
     * [content] (a row-scope slot) in a row, marked while [selected] and dimmed unless [enabled]; a tap, while
     * [enabled], runs [onClick] and tells [handler] of [state].
     */
    @JvmStatic
    fun Content(
        state: ScreenState, enabled: Boolean, selected: Boolean, modifier: q0.r_2?, handler: ScreenEventHandler?,
        onClick: Function0<*>, content: Function3<*, *, *, *>?, composer: Any?, changed: Int,
    ) = draw(composer, changed) {
        val tap: () -> Unit = {
            onClick()
            handler?.onEvent(state)
        }
        Row(
            q0.r_2.unwrap(modifier).alpha(if (enabled) 1f else 0.38f).selectable(selected, enabled = enabled, onClick = tap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            @Suppress("UNCHECKED_CAST")
            if (content != null) (m0.a.slot(content) as Function3<Any?, Any?, Any?, Any?>)(this, currentComposer, 0)
        }
    }
}
