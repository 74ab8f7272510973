@file:JvmName("FormSections")

package app.roster

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A titled card with one editable value (its placeholder [hint]) and an action button labelled [actionLabel]. */
@Composable
fun SummaryCard(
    title: String, subtitle: String, accent: Color, actionLabel: String, value: String, hint: String,
    enabled: Boolean, onValueChange: (String) -> Unit, onAction: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = Color.White, fontWeight = FontWeight.Bold, fontSize = 16.sp)
        Text(subtitle, color = Color.Gray, fontSize = 12.sp)
        OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), placeholder = { Text(hint) })
        Button(onAction, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = accent)) { Text(actionLabel) }
    }
}

/** A titled section with a switch, one editable value and Save / Cancel. */
@Composable
fun FormSection(
    title: String, label: String, checked: Boolean, value: String, accent: Color,
    onCheckedChange: (Boolean) -> Unit, onValueChange: (String) -> Unit, onSave: () -> Unit, onCancel: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = Color.White, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            Switch(checked, onCheckedChange)
        }
        OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), label = { Text(label) })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onCancel) { Text("Cancel") }
            Button(onSave, colors = ButtonDefaults.buttonColors(containerColor = accent)) { Text("Save") }
        }
    }
}

/** [SummaryCard] as its restart lambda calls it (summaryCard): the packed accent and the project's composer. */
fun summaryCard(
    title: String, subtitle: String, accent: Long, actionLabel: String, value: String, hint: String, enabled: Boolean,
    onValueChange: (String) -> Any?, onAction: () -> Any?, composer: Any?, changed: Int,
) {
    val content: @Composable () -> Unit = {
        SummaryCard(title, subtitle, Color(accent.toULong()), actionLabel, value, hint, enabled, { onValueChange(it) }) { onAction() }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}

/** [FormSection] as its restart lambda calls it (formSection): the packed accent and the project's composer. */
fun formSection(
    title: String, label: String, checked: Boolean, value: String, accent: Long, onCheckedChange: (Boolean) -> Any?,
    onValueChange: (String) -> Any?, onSave: () -> Any?, onCancel: () -> Any?, composer: Any?, changed: Int,
) {
    val content: @Composable () -> Unit = {
        FormSection(title, label, checked, value, Color(accent.toULong()), { onCheckedChange(it) }, { onValueChange(it) }, { onSave() }) { onCancel() }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}
