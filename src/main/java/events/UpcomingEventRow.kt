package events

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import tv.privelor.appspace.data.model.TeamEvent

/**
 * One upcoming event: title, time and place; tapping the row opens it. The replay action shows when
 * the event has a replay, the edit action when the user may edit it.
 */
@Composable
fun UpcomingEventRow(
    event: TeamEvent,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier?,
    sport: String,
    onReplay: () -> Unit,
    onEdit: () -> Unit,
) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(event.displayTitle, color = Color.White, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
            Text(
                listOfNotNull(event.formattedTime, event.location).joinToString(" · "),
                color = Color.Gray,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        if (event.isArchived) IconButton(onClick = onReplay) { Icon(Icons.Filled.PlayArrow, "Watch replay", tint = color) }
        if (event.canEditEvent == true) IconButton(onClick = onEdit) { Icon(Icons.Filled.Edit, "Edit event", tint = color) }
    }
}
