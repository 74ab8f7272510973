// androidx.compose.ui.draganddrop's descendant search: the first descendant that holds the drag event's point
package B

import P0.t0_2
import android.view.DragEvent
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import app.ui.dropdown.g0_2
import app.ui.dropdown.w0_2
import kotlin.jvm.internal.Ref
import q2.p_2

class k(
    val found: Ref.ObjectRef<t0_2>,
    val owner: Any,
    val event: p_2,
    val kind: Int,
) : (t0_2) -> TraverseDescendantsAction {
    override fun invoke(child: t0_2): TraverseDescendantsAction {
        val drag = event.r as DragEvent
        return if (w0_2.a(child as DelegatableNode, g0_2.c(drag.x, drag.y))) {
            found.element = child
            TraverseDescendantsAction.CancelTraversal
        } else {
            TraverseDescendantsAction.ContinueTraversal
        }
    }
}
