// Stand-in for Stripe's single-choice form widgets (com.stripe:stripe-ui-core, not served): radio rows over a
// SelectionState, drawn on the caller's composer
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ContentAlpha
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import screen.ScreenEventHandler
import selection.SelectionState

object ChoiceWidgets {
    /** One choice: a radio button and its [label]; a tap, while [enabled], makes [index] the chosen one. */
    @JvmStatic
    fun ChoiceItem(index: Int, label: String, selection: SelectionState, enabled: Boolean, modifier: q0.r_2?, alignment: q0.d_2?, composer: Any?, changed: Int) =
        draw(composer, changed) { Item(index, label, selection, enabled, q0.r_2.unwrap(modifier), alignment ?: Alignment.CenterVertically, null) }

    /** The choices of [items], by their text; [initial] is chosen while none is; each choice made goes to [handler]. */
    @JvmStatic
    fun ChoiceList(items: List<*>, initial: Int, enabled: Boolean, selection: SelectionState, modifier: q0.r_2?, handler: ScreenEventHandler?, composer: Any?, changed: Int) =
        draw(composer, changed) {
            if (selection.selected.intValue < 0 && initial in items.indices) selection.selected.intValue = initial
            Column(q0.r_2.unwrap(modifier)) {
                items.forEachIndexed { index, item -> Item(index, item.toString(), selection, enabled, Modifier, Alignment.CenterVertically, handler) }
            }
        }

    /** The [content]'s text, read through [context]; dimmed unless [enabled]. */
    @JvmStatic
    fun ContextualItem(content: app.ui.ContextualContent, enabled: Boolean, context: android.content.Context, composer: Any?, changed: Int) =
        draw(composer, changed) {
            Text(content.text.resolve(context), Modifier.alpha(if (enabled) 1f else ContentAlpha.disabled))
        }

    @Composable
    private fun Item(index: Int, label: String, selection: SelectionState, enabled: Boolean, modifier: Modifier, alignment: Alignment.Vertical, handler: ScreenEventHandler?) {
        val choose: () -> Unit = {
            selection.selected.intValue = index
            handler?.onEvent(index)
        }
        Row(modifier.selectable(selection.selected.intValue == index, enabled = enabled, onClick = choose), verticalAlignment = alignment) {
            RadioButton(selection.selected.intValue == index, choose, enabled = enabled)
            Text(label)
        }
    }

    private fun draw(composer: Any?, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}
