// Stand-in for Stripe's dropdown field row (com.stripe:stripe-ui-core, not served): the field's label and its content,
// drawn on the caller's composer
package app.ui.dropdown

import androidx.compose.foundation.layout.Row
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource

object DropdownRows {
    /** The field's label ([labelRes], else the state's own) and then [content]; dimmed unless [enabled]. */
    @JvmStatic
    fun SelectableRow(modifier: q0.r_2?, state: FormState, enabled: Boolean, labelRes: Int?, content: m0.a?, composer: Any?, changed: Int, default: Int) =
        draw(composer, changed) {
            Row(q0.r_2.unwrap(modifier).alpha(if (enabled) 1f else ContentAlpha.disabled), verticalAlignment = Alignment.CenterVertically) {
                Text(if (labelRes != null) stringResource(labelRes) else state.label)
                Slot(content)
            }
        }
}
