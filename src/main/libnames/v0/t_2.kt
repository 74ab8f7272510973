// androidx.compose.ui.focus.FocusTargetNode; F is its committed focus state, the private committedFocusState of the
// final class (javap on ui-android 1.7.6 shows no accessor), which FocusTransactionManager.commitTransaction writes
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package v0

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode

typealias t_2 = FocusTargetNode

private val committedFocusState =
    FocusTargetNode::class.java.getDeclaredField("committedFocusState").apply { isAccessible = true }

var FocusTargetNode.F: FocusState?
    get() = committedFocusState.get(this) as FocusState?
    set(value) = committedFocusState.set(this, value)
