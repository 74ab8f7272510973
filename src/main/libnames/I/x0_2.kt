// androidx.compose.foundation.layout.RowScope (and RowScopeInstance.weight as b)
package I

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import q0.r_2

interface x0_2 : RowScope {
    /** The row scope Compose hands over, under this name. */
    class View(real: RowScope) : x0_2, RowScope by real

    companion object {
        @JvmStatic fun b(scope: RowScope, modifier: Modifier?, weight: Float): r_2.View = with(scope) { r_2.of(r_2.unwrap(modifier).weight(weight)) }
    }
}
