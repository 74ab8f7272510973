package id

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.roster.CoachUi
import app.stream2.VerticalTokens
import java.util.Calendar

/**
 * The add-session sheet's content: the title and notes fields, the day and time (each opens its picker), whether the
 * session repeats, and the add button. Adding hands [onAdd] the title, the notes, the start time in millis and the repeat
 * flag, then closes the sheet.
 */
class i_2(
    private val title: String?,
    private val enabled: Boolean,
    private val dateMillis: Long,
    private val timePickerState: a0.l4_2,
    private val onAdd: ja.o_2<Any?, Any?, Any?, Any?, Any?>,
    private val onDismiss: ja.a,
    private val primaryInput: e0.W,
    private val dateLabel: String,
    private val timeLabel: String,
    private val showDatePicker: e0.W,
    private val showTimePicker: e0.W,
    private val secondaryInput: e0.W,
    private val colors: VerticalTokens,
    private val toggle: e0.W,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title ?: "Add session", color = colors.ink)
                CoachUi.LabeledTextField("Title", primaryInput.value as String, { text: String -> primaryInput.value = text },
                    "Session title", e0.q_2.wrap(currentComposer), 0)
                CoachUi.LabeledTextField("Notes", secondaryInput.value as String, { text: String -> secondaryInput.value = text },
                    "Optional", e0.q_2.wrap(currentComposer), 0)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(dateLabel, color = colors.ink, modifier = Modifier.clickable { showDatePicker.value = true })
                    Text(timeLabel, color = colors.ink, modifier = Modifier.clickable { showTimePicker.value = true })
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Repeat weekly", color = colors.muted, modifier = Modifier.weight(1f))
                    Switch(toggle.value as Boolean, { on -> toggle.value = on })
                }
                Button(
                    onClick = {
                        val start = Calendar.getInstance().apply {
                            timeInMillis = dateMillis
                            set(Calendar.HOUR_OF_DAY, timePickerState.hour)
                            set(Calendar.MINUTE, timePickerState.minute)
                        }
                        onAdd.invoke(primaryInput.value, secondaryInput.value, start.timeInMillis, toggle.value)
                        onDismiss.invoke()
                    },
                    enabled = enabled && (primaryInput.value as String).isNotBlank(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Add") }
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        return Unit
    }
}
