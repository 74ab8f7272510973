// androidx.compose.ui.node.DelegatableNodeKt: a node stack's pop, and addLayoutNodeChildren (private in the final file
// class, javap on ui-android 1.7.6), which queues the head nodes of a node's child layout nodes
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package layout

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

object TreeOps {
    private val addLayoutNodeChildren =
        Class.forName("androidx.compose.ui.node.DelegatableNodeKt").getDeclaredMethod("addLayoutNodeChildren", MutableVector::class.java, Modifier.Node::class.java)
            .apply { isAccessible = true }

    /** The last node of [stack], taken off it; null when there is none. */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    @JvmStatic
    fun addChildren(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        addLayoutNodeChildren.invoke(null, stack, node)
    }
}
