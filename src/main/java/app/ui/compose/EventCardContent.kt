package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.roster.EditableEvent

/** An imported event's editable card: date, time, opponent and location, each edit handed on as a whole event. */
class EventCardContent {
    @Composable
    operator fun invoke(item: EditableEvent, onChange: (EditableEvent) -> Unit, onRemove: () -> Unit) {
        Column(
            Modifier.fillMaxWidth().background(Color(0xFF1E1E1E), RoundedCornerShape(12.dp)).padding(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(item.opponent.ifBlank { "Event" }, color = Color.White, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                IconButton(onClick = onRemove) { Icon(Icons.Default.Delete, contentDescription = "Remove event", tint = Color.Gray) }
            }
            EditField("Date", item.date) { onChange(item.copy(date = it)) }
            EditField("Time", item.time) { onChange(item.copy(time = it)) }
            EditField("Opponent", item.opponent) { onChange(item.copy(opponent = it)) }
            EditField("Location", item.location) { onChange(item.copy(location = it)) }
        }
    }
}

/** One labelled single-line field of an editable card. */
@Composable
fun EditField(label: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
