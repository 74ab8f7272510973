// androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup returns): `d` is the block Compose reruns
package e0

import androidx.compose.runtime.ScopeUpdateScope

class RestartScope internal constructor(private val real: ScopeUpdateScope) {
    /** The project's restart block; Compose calls it again with its composer when the scope is invalidated. */
    var d: Function2<Any?, Any?, Any?>? = null
        set(block) {
            field = block
            if (block != null) real.updateScope { c, changed -> block.invoke(q_2.forBlock(block, c), changed) }
        }
}
