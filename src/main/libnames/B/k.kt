// Two R8-merged lambdas: kind 24, compose-ui draganddrop's descendant search (the first descendant that holds the drag
// event's point); kind 18, activity-compose BackHandler's registration effect (adds the callback to the dispatcher for
// the lifecycle owner, removes it on dispose)
package B

import P0.t0_2
import android.view.DragEvent
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.lifecycle.LifecycleOwner
import app.ui.dropdown.g0_2
import app.ui.dropdown.w0_2
import kotlin.jvm.internal.Ref
import q2.p_2

class k private constructor(
    private val found: Ref.ObjectRef<t0_2>?,
    private val owner: Any?,
    private val event: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    constructor(found: Ref.ObjectRef<t0_2>, owner: Any, event: p_2, kind: Int) : this(found, owner, event as Any, kind)

    constructor(dispatcher: OnBackPressedDispatcher, lifecycleOwner: LifecycleOwner, callback: e.e_2, kind: Int) :
        this(null, Pair(dispatcher, lifecycleOwner), callback, kind)

    override fun invoke(arg: Any?): Any? {
        if (kind == 18) {
            val (dispatcher, lifecycleOwner) = owner as Pair<*, *>
            val callback = event as e.e_2
            (dispatcher as OnBackPressedDispatcher).addCallback(lifecycleOwner as LifecycleOwner, callback)
            return object : DisposableEffectResult {
                override fun dispose() = callback.remove()
            }.also { arg as DisposableEffectScope }
        }
        val child = arg as t0_2
        val drag = (event as p_2).r as DragEvent
        return if (w0_2.a(child as DelegatableNode, g0_2.c(drag.x, drag.y))) {
            found!!.element = child
            TraverseDescendantsAction.CancelTraversal
        } else {
            TraverseDescendantsAction.ContinueTraversal
        }
    }
}
