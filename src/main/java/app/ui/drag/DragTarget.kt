/*
 * Tracks which nested DragTarget lies under a drag and forwards drag events down to it through the
 * parent field. updateDragTarget picks the target for each event, sends moves and exits as the
 * target changes, then recurses so that each level updates its own. The other dispatch methods
 * follow the chain that updateDragTarget last stored.
 */
package app.ui.drag

import B.k

import P0.f_2
import P0.m_2
import P0.t0_2

import android.view.DragEvent

import kotlin.jvm.internal.Ref

import q0.q_2

import q2.p_2

import app.ui.dropdown.g0_2
import app.ui.dropdown.w0_2

import app.ui.drag.c_2

class DragTarget : q_2(), m_2, t0_2 {
    /**
     * Holds the nested target currently under the drag, or null; updateDragTarget sets it, and C0
     * and dispatchDragExit clear it.
     */
    var parent: DragTarget? = null

    override fun q(): Any {
        return c_2.a
    }

    fun dispatchDragEnter(event: p_2): Boolean {
        return parent?.dispatchDragEnter(event) ?: false
    }

    fun dispatchDragMove(event: p_2) {
        return parent?.dispatchDragMove(event) ?: { }.invoke()
    }

    fun dispatchDragExit(event: p_2) {
        parent?.dispatchDragExit(event)
        parent = null
    }

    fun updateDragTarget(event: p_2) {
        val current = parent
        // The current target is kept while the event's x,y still falls inside it; otherwise,
        // unless q.C_3 is false, f_2.z runs a search in which k stores any match in found.
        val target = if (current != null && w0_2.a(current, (event.r as DragEvent).let { g0_2.c(it.x, it.y) })) {
            current
        } else if (!q.C_3) {
            null
        } else {
            val found = Ref.ObjectRef<t0_2>()
            f_2.z(this, k(found, this, event, 24))
            found.element as DragTarget?
        }
        if (target != null && current == null) {
            target.dispatchDragMove(event)
            target.updateDragTarget(event)
        } else if (target == null && current != null) {
            current.dispatchDragExit(event)
        } else if (target != current) {
            target?.dispatchDragMove(event)
            target?.updateDragTarget(event)
            current?.dispatchDragExit(event)
        } else {
            target?.updateDragTarget(event)
        }
        parent = target
    }

    fun dispatchDragEnded(event: p_2) {
        return parent?.dispatchDragEnded(event) ?: { }.invoke()
    }

    override fun C0() {
        parent = null
    }
}
