// androidx.compose.ui.node.traverseDescendants: visits the descendants that share the node's traverse key
package P0

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants

object f_2 {
    @JvmStatic
    fun z(node: t0_2, block: (Any?) -> Any?) = node.traverseDescendants { block(it) as TraverseDescendantsAction }
}
