// androidx.compose.ui.semantics SemanticsModifierKt: b is semantics(mergeDescendants, properties)
package W0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import q0.r_2

object m_2 {
    @JvmStatic
    fun b(modifier: Modifier?, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): r_2.View =
        r_2.of(r_2.unwrap(modifier).semantics(mergeDescendants, properties))
}
