package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import java.text.SimpleDateFormat
import java.util.Locale
import tv.privelor.appspace.data.model.TeamEvent

/** One event of a list: [title] in [color] over the event's start, with Edit and Delete. */
@Composable
fun EventItem(event: TeamEvent, color: Color, modifier: Modifier, title: String, onEdit: () -> Unit, onDelete: () -> Unit) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = color, fontWeight = FontWeight.Bold)
            Text(SimpleDateFormat("EEE, MMM d · h:mm a", Locale.US).format(event.startDate), color = Color.Gray)
        }
        IconButton(onClick = onEdit) { Icon(Icons.Default.Edit, contentDescription = "Edit", tint = color) }
        IconButton(onClick = onDelete) { Icon(Icons.Default.Delete, contentDescription = "Delete", tint = Color.Gray) }
    }
}

/** [EventItem] as its compiled restart lambda calls it: the colour packed, on the caller's composer. */
fun eventItem(event: TeamEvent, color: Long, modifier: q0.r_2?, title: String, onEdit: ja.a, onDelete: ja.a, composer: Any?, changed: Int) {
    val content: @Composable () -> Unit = {
        EventItem(event, Color(color.toULong()), q0.r_2.unwrap(modifier), title, { onEdit() }, { onDelete() })
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}
