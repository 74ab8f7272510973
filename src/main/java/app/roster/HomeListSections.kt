package app.roster

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import tv.privelor.appspace.data.model.TeamEvent

/** The grouped event list's state: the schedule's. */
typealias EventListUiState = ScheduleUiState

/** The list paddings, smallest to largest. */
object Spacing {
    val xs = 4.dp
    val sm = 8.dp
    val md = 12.dp
    val base = 16.dp
    val lg = 24.dp
    val huge = 64.dp
}

/** The Home list's button that asks for a new event. */
@Composable
fun CreateEventButton(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.base)) { Text("Create Event") }
}

/** A section's title over its rows. */
@Composable
fun SectionHeader(title: String) {
    Text(title, Modifier.padding(horizontal = Spacing.base, vertical = Spacing.sm), fontWeight = FontWeight.Bold, color = Color.White)
}

/** The live and upcoming games, one card each; the archived ones are the dropdown's. */
@Composable
fun LiveArchivedSection(
    liveEvents: List<TeamEvent>,
    archivedEvents: List<TeamEvent>,
    onEventClick: (Any?) -> Any?,
    onEventDelete: (Any?) -> Any?,
    onEventEdit: (Any?) -> Any?,
) {
    Column {
        liveEvents.forEach { event ->
            TeamEventCard(event, { onEventClick(event) }, { onEventDelete(event) }, { onEventEdit(event) }, Modifier.fillMaxWidth().padding(horizontal = Spacing.base, vertical = Spacing.xs))
        }
    }
}

/** The archived games behind a header that opens them, with a row that loads more while there are more. */
@Composable
fun ArchivedTeamsDropdown(
    events: List<TeamEvent>,
    onEventClick: (Any?) -> Any?,
    onLoadMore: () -> Unit,
    isLoadingMore: Boolean,
    hasMore: Boolean,
) {
    var open by remember { mutableStateOf(false) }
    Column {
        Text(
            "Archived (${events.size})",
            Modifier.fillMaxWidth().clickable { open = !open }.padding(horizontal = Spacing.base, vertical = Spacing.sm),
            color = Color.White,
            fontWeight = FontWeight.Bold,
        )
        if (open) {
            events.forEach { event ->
                Text(
                    event.displayTitle,
                    Modifier.fillMaxWidth().clickable { onEventClick(event) }.padding(horizontal = Spacing.base, vertical = Spacing.xs),
                    color = Color.White,
                )
            }
            if (isLoadingMore) CircularProgressIndicator(Modifier.padding(Spacing.sm))
            else if (hasMore) TextButton(onClick = onLoadMore) { Text("Load more") }
        }
    }
}

/** An event's card with its edit and delete actions. */
@Composable
fun TeamEventCard(event: TeamEvent, onClick: () -> Unit, onDelete: () -> Unit, onEdit: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Text(event.displayTitle, color = Color.White, fontWeight = FontWeight.Bold)
            Text(listOfNotNull(event.formattedTime, event.location?.takeIf { it.isNotBlank() }).joinToString(" \u00b7 "), color = Color.Gray)
        }
        Row {
            TextButton(onClick = onEdit) { Text("Edit", color = MaterialTheme.colorScheme.primary) }
            TextButton(onClick = onDelete) { Text("Delete", color = Color.Red) }
        }
    }
}
