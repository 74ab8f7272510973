package app.roster

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.TrackScreen
import java.text.SimpleDateFormat
import java.util.Locale
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.TeamEvent

/**
 * The Events tab: the team's schedule by day, with its status filter; staff may create events or
 * import a schedule. Tapping an event opens it.
 */
@Composable
fun scheduleScreen(
    onOpen: (String) -> Unit,
    onCreate: () -> Unit,
    onImport: () -> Unit,
    viewModel: ScheduleViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    TrackScreen("Schedule")
    LaunchedEffect(viewModel) { viewModel.loadEvents() }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(state.teamName, fontWeight = FontWeight.Bold, fontSize = 20.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ScheduleCategory.entries.forEach { category ->
                FilterChip(
                    selected = state.statusFilter == category,
                    onClick = {
                        viewModel._uiState.value = viewModel._uiState.value.copy(statusFilter = category)
                        viewModel.updateEvents(state.selectedFilter, category)
                    },
                    label = { Text(category.name.lowercase().replaceFirstChar { it.uppercase() }) },
                )
            }
        }
        if (state.canCreateEvent) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onCreate) { Text("New Event") }
                TextButton(onClick = onImport) { Text("Import Schedule") }
            }
        }
        val error = state.error
        when {
            error != null -> Text(error, color = MaterialTheme.colorScheme.error)
            state.isLoading && state.allEvents.isEmpty() -> Text("Loading…", color = Color.Gray)
            state.groupedEvents.isEmpty() -> Text("No events scheduled", color = Color.Gray)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            state.groupedEvents.forEach { (day, events) ->
                item(key = day) { Text(day, color = Color.Gray, fontSize = 12.sp, modifier = Modifier.padding(top = 12.dp)) }
                items(events, key = { it.id }) { event -> eventRow(event) { onOpen(event.id) } }
            }
        }
    }
}

@Composable
private fun eventRow(event: TeamEvent, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(event.displayTitle, fontWeight = FontWeight.Medium)
        Text(
            listOfNotNull(event.formattedTime + event.timeZoneAbbreviationSuffix, event.location).joinToString(" · "),
            color = Color.Gray, fontSize = 12.sp,
        )
    }
}

/** Creates an event, or edits the route's event; goes back once saved. */
@Composable
fun eventEditorScreen(onBack: () -> Unit, viewModel: EventEditorViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    TrackScreen(if (state.isEditing) "Edit Event" else "Create Event")
    LaunchedEffect(state.isSaved) { if (state.isSaved) onBack() }
    val format = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US) }
    var startText by remember(state.editEventId, state.startTime) { mutableStateOf(format.format(state.startTime)) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row {
            TextButton(onClick = onBack) { Text("Cancel") }
            Text(if (state.isEditing) "Edit Event" else "New Event", fontWeight = FontWeight.Bold, fontSize = 20.sp,
                modifier = Modifier.padding(top = 10.dp))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            EventType.entries.forEach { type ->
                FilterChip(selected = state.eventType == type, onClick = { viewModel.update { it.copy(eventType = type) } },
                    label = { Text(type.defaultTitle) })
            }
        }
        if (state.eventType == EventType.GAME) {
            OutlinedTextField(state.awayTeamName, { v -> viewModel.update { it.copy(awayTeamName = v) } }, label = { Text("Opponent") })
        } else {
            OutlinedTextField(state.title, { v -> viewModel.update { it.copy(title = v) } }, label = { Text("Title") })
        }
        OutlinedTextField(startText, { v ->
            startText = v
            runCatching { format.parse(v) }.getOrNull()?.let { date -> viewModel.update { it.copy(startTime = date) } }
        }, label = { Text("Starts") })
        OutlinedTextField(state.location, { v -> viewModel.update { it.copy(location = v) } }, label = { Text("Location") })
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            state.savedLocations.take(3).forEach { saved ->
                FilterChip(selected = state.location == saved.location, label = { Text(saved.location) },
                    onClick = { viewModel.update { it.copy(location = saved.location, locationAddress = saved.locationAddress) } })
            }
        }
        OutlinedTextField(state.notes, { v -> viewModel.update { it.copy(notes = v) } }, label = { Text("Notes") })
        if (state.eventType != EventType.GAME && !state.isEditing) {
            Row {
                Text("Repeat weekly", modifier = Modifier.weight(1f).padding(top = 12.dp))
                Switch(state.recurrenceEnabled, { on -> viewModel.update { it.copy(recurrenceEnabled = on) } })
            }
            if (state.recurrenceEnabled) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    EventEditorViewModel.DAY_CODES.forEach { code ->
                        FilterChip(selected = code in state.recurrenceDays, label = { Text(code) }, onClick = {
                            viewModel.update { it.copy(recurrenceDays = if (code in it.recurrenceDays) it.recurrenceDays - code else it.recurrenceDays + code) }
                        })
                    }
                }
                if (state.recurrenceDays.isEmpty()) Text("Pick at least one day", color = Color(0xFFFF8A8B), fontSize = 12.sp)
            }
        }
        // Pay-per-view is offered for games, and only to organizations with Stripe Connect.
        if (state.eventType == EventType.GAME && state.hasStripeConnect) {
            Text("Pay-Per-View", fontWeight = FontWeight.Bold)
            Row {
                Text("Enable PPV", modifier = Modifier.weight(1f).padding(top = 12.dp))
                Switch(state.ppvEnabled, viewModel::setPpvEnabled)
            }
            if (state.ppvEnabled) {
                OutlinedTextField(state.ppvPrice, { v -> viewModel.update { it.copy(ppvPrice = v) } }, label = { Text("Price (e.g. 9.99)") })
            }
        }
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = viewModel::save, enabled = viewModel.isSaveEnabled() && !state.isSavePending, modifier = Modifier.fillMaxWidth()) {
            Text(if (state.isEditing) "Save Changes" else "Create Event")
        }
    }
}
