// androidx.compose.ui.Modifier with foundation-layout's size and padding in whole dp
package app.ui6

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

open class Modifier2(real: Modifier) : q0.r_2.View(real) {
    fun size(size: Int): Modifier2 = Modifier2(real.size(size.dp))
    fun padding(horizontal: Int, vertical: Int): Modifier2 = Modifier2(real.padding(horizontal.dp, vertical.dp))
}

/** The Modifier companion, the empty modifier. */
class ModifierCompanion private constructor() : Modifier2(Modifier) {
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
    }
}

/** Composer.materialize: the composed modifiers resolved against the composition. */
object ModifierFactory {
    @JvmStatic fun materialize(composer: Any?, modifier: Modifier): Modifier2 =
        Modifier2(e0.q_2.unwrap(composer).materialize(q0.r_2.unwrap(modifier)))
}
