// androidx.compose.ui.Modifier.Node: the node base class (node as q, onDetach as C0)
package q0

import androidx.compose.ui.Modifier

abstract class q_2 : Modifier.Node() {
    val q: Modifier.Node get() = node

    open fun C0() {}

    override fun onDetach() {
        C0()
    }
}
