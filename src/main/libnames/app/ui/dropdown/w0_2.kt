// androidx.compose.ui.draganddrop's bounds check: whether an attached node's box in the root holds a point
package app.ui.dropdown

import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object w0_2 {
    fun a(node: DelegatableNode, position: Offset): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val topLeft = coordinates.positionInRoot()
        val size = coordinates.size
        return position.x in topLeft.x..(topLeft.x + size.width) &&
            position.y in topLeft.y..(topLeft.y + size.height)
    }

    /** Modifier.clip(shape). */
    @JvmStatic
    fun d(modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape): q0.r_2.View =
        q0.r_2.of(q0.r_2.unwrap(modifier).clip(shape))
}
