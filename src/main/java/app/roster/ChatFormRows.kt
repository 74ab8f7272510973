package app.roster

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
private fun runOn(composer: Any?, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)

/** Groups of items under their keys, each item a checkbox row, checked when [selected] holds it; a tap hands the item to [onToggle]. */
fun SelectableGroupList(groups: Map<*, *>, selected: Set<*>, color: Long, onToggle: (Any?) -> Any?, composer: Any?, changed: Int) =
    runOn(composer, changed) {
        Column(Modifier.fillMaxWidth()) {
            for ((group, items) in groups) {
                Text(group.toString(), fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(vertical = 8.dp))
                for (item in items as Iterable<*>) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = item in selected,
                            onCheckedChange = { onToggle(item) },
                            colors = CheckboxDefaults.colors(checkedColor = Color(color.toULong())),
                        )
                        Text(item.toString())
                    }
                }
            }
        }
    }

/** A label over its value in the packed [color], with a trailing project content slot. */
fun TwoFieldRow(label: String, value: String, color: Long, trailing: ja.m_2, composer: Any?, changed: Int) =
    runOn(composer, changed) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(label, color = Color.Gray)
                Text(value, color = Color(color.toULong()))
            }
            trailing.invoke(e0.q_2.wrap(currentComposer), 0)
        }
    }

/** A text field showing [value]; edits go to [onChange], the keyboard's done action to [onDone]. */
fun editableTextField(value: String, color: Long, onChange: (String) -> Any?, onDone: ja.a, composer: Any?, changed: Int) =
    runOn(composer, changed) {
        OutlinedTextField(
            value = value,
            onValueChange = { onChange(it) },
            singleLine = true,
            textStyle = TextStyle(color = Color(color.toULong())),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
            modifier = Modifier.fillMaxWidth(),
        )
    }

/** [text] in [style], coloured with the packed [color]. */
fun StyledText(text: String, modifier: Modifier?, color: Long, style: TextStyle, composer: Any?, changed: Int) =
    runOn(composer, changed) { Text(text, q0.r_2.unwrap(modifier), color = Color(color.toULong()), style = style) }

/** The roster's member row on the project's composer. */
fun RosterRow(member: tv.privelor.appspace.data.model.RosterMember, tint: Long, modifier: Modifier?, onClick: ja.a, composer: Any?, changed: Int) =
    runOn(composer, changed) { app.members.RosterMemberRow(member, tint, modifier) { onClick() } }
