// Stand-in for the payment sheet's choice-list section (com.stripe:paymentsheet, not served): a radio row drawn on
// the caller's composer.
package summary

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import app.ui.dropdown.draw
import rows.RowModel
import screen.ScreenEventHandler
import selection.SelectionState

object SummaryContent {
    /**
     * [row] as a radio row, marked while [selected] or chosen in [selection], then [content] (a row-scope slot); a tap,
     * while [enabled], makes the row the chosen one and tells [handler] its index.
     */
    @JvmStatic
    fun Section(
        enabled: Boolean, selected: Boolean, row: RowModel, selection: SelectionState, modifier: q0.r_2?,
        content: Function3<*, *, *, *>?, handler: ScreenEventHandler?, composer: Any?, changed: Int,
    ) = draw(composer, changed) {
        val marked = selected || selection.selected.intValue == row.index
        val choose: () -> Unit = {
            selection.selected.intValue = row.index
            handler?.onEvent(row.index)
        }
        Row(q0.r_2.unwrap(modifier).selectable(marked, enabled = enabled, onClick = choose), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(marked, choose, enabled = enabled)
            Text(row.label)
            @Suppress("UNCHECKED_CAST")
            if (content != null) (m0.a.slot(content) as Function3<Any?, Any?, Any?, Any?>)(this, currentComposer, 0)
        }
    }
}
