// Stand-in for Stripe's dropdown field row (com.stripe:stripe-ui-core, not served): the field's label and its content,
// drawn on the caller's composer
package app.ui.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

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

    /** One choice's label; a tap, while [enabled] and the choice is, hands [option] to [onClick]. */
    @JvmStatic
    fun OptionRow(option: DropdownOption, enabled: Boolean, onClick: Function1<Any?, Any?>, composer: Any?, changed: Int) =
        draw(composer, changed) {
            val active = enabled && option.enabled
            Text(
                option.label.resolve(LocalContext.current),
                Modifier.fillMaxWidth().clickable(enabled = active) { onClick(option) }.padding(vertical = 12.dp)
                    .alpha(if (active) 1f else ContentAlpha.disabled),
            )
        }

    /**
     * The dropdown's title and current choice, unless hidden; a tap opens its choices, and the one picked, while
     * [enabled], goes to [onSelect].
     */
    @JvmStatic
    fun DataRow(data: DropdownData, enabled: Boolean, onSelect: Function1<Any?, Any?>, composer: Any?, changed: Int) =
        draw(composer, changed) {
            if (!data.hide) {
                val context = LocalContext.current
                val expanded = remember { mutableStateOf(false) }
                Column(Modifier.fillMaxWidth().clickable(enabled = enabled) { expanded.value = true }.alpha(if (enabled) 1f else ContentAlpha.disabled)) {
                    Text(data.title.resolve(context), style = MaterialTheme.typography.caption)
                    Text(data.currentItem.label.resolve(context))
                    DropdownMenu(expanded.value, { expanded.value = false }) {
                        data.items.forEach { item ->
                            DropdownMenuItem({
                                expanded.value = false
                                onSelect(item)
                            }, enabled = (item as? DropdownItem)?.enabled ?: true) {
                                Text((item as? DropdownItem)?.label?.resolve(context) ?: item.toString())
                            }
                        }
                    }
                }
            }
        }
}
