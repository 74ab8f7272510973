// androidx.compose.ui.focus.FocusTargetNodeKt: E is requireTransactionManager(node); the manager's s is its states map,
// the private field of the final FocusTransactionManager (javap on ui-android 1.7.6 shows no accessor)
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package v0

import androidx.collection.MutableScatterMap
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusTransactionManager
import androidx.compose.ui.focus.requireTransactionManager

object e_2 {
    private val states =
        FocusTransactionManager::class.java.getDeclaredField("states").apply { isAccessible = true }

    @JvmStatic
    fun E(node: FocusTargetNode): Manager = Manager(node.requireTransactionManager())

    /** The transaction manager, with its map of uncommitted states. */
    class Manager(@JvmField val real: FocusTransactionManager) {
        @Suppress("UNCHECKED_CAST")
        val s: z.y_2<FocusTargetNode, FocusStateImpl>
            get() = z.y_2(states.get(real) as MutableScatterMap<FocusTargetNode, FocusStateImpl>)
    }
}
