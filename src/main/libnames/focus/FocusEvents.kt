// androidx.compose.ui.focus.FocusEventModifierNodeKt: an event node's combined focus state (getFocusState) and a
// target's refresh of the event nodes above it (refreshFocusEventNodes)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package focus

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.getFocusState
import androidx.compose.ui.focus.refreshFocusEventNodes

object FocusEvents {
    @JvmStatic
    fun combinedState(node: FocusEventModifierNode): FocusState = node.getFocusState()

    @JvmStatic
    fun dispatchFocusCallbacks(target: FocusTargetNode) = target.refreshFocusEventNodes()
}
