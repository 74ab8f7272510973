// compose-ui's view-interop focus group node and its helpers (the node's view, the focused rect, descendant check), which ui keeps private
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.interop

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.node.requireLayoutNode

/** The focus group node of an embedded view; [focusedChild] is the child of the view that holds focus. */
open class FocusHost : Modifier.Node() {
    var focusedChild: View? = null
}

/** The android view that [host]'s layout node embeds. */
@OptIn(InternalComposeUiApi::class)
fun embeddedView(host: FocusHost): View =
    checkNotNull(host.requireLayoutNode().getInteropView()) { "no embedded view" }

/** The focused compose rect in [view]'s coordinates, or null when nothing is focused. */
fun focusedRect(focusOwner: FocusOwner, hostView: View, view: View): Rect? {
    val focused = focusOwner.getFocusRect() ?: return null
    val host = IntArray(2).also { hostView.getLocationOnScreen(it) }
    val embedded = IntArray(2).also { view.getLocationOnScreen(it) }
    val dx = host[0] - embedded[0]
    val dy = host[1] - embedded[1]
    return Rect(
        focused.left.toInt() + dx, focused.top.toInt() + dy,
        focused.right.toInt() + dx, focused.bottom.toInt() + dy,
    )
}

/** Whether [candidate] is [view] itself or lies inside it. */
fun containsDescendant(view: View, candidate: View): Boolean {
    var current: Any? = candidate
    while (current is View) {
        if (current === view) return true
        current = current.parent
    }
    return false
}
