// androidx.compose.ui.node.TraversableNode, its traverseKey given by q()
package P0

import androidx.compose.ui.node.TraversableNode

interface t0_2 : TraversableNode {
    fun q(): Any

    override val traverseKey: Any get() = q()
}
