package app.roster

import app.roster.ScheduleViewModel2 as ScheduleViewModel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.TrackScreen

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
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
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
        // The day groups through the first commit's schedule list (EventDetailLambda kind 2).
        val tint = MaterialTheme.colorScheme.primary.value.toLong()
        val listState = remember(stateHolder) { e0.W.of(stateHolder) }
        val list = remember(viewModel, tint) { EventDetailLambda(tint, { id: Any? -> onOpen(id as String) }, viewModel, listState) }
        @Suppress("UNCHECKED_CAST")
        (m0.a.slot(list) as @Composable (Unit) -> Unit)(Unit)
    }
}

/**
 * Creates an event, or edits the route's event, through the editor's form ([EventDetailLambda]) with
 * the top bar of [ScreenLayoutLambda] (the title, Cancel and the save action); goes back once saved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun eventEditorScreen(onBack: () -> Unit, viewModel: EventEditorViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState()
    val editing = state.value.isEditing
    TrackScreen(if (editing) "Edit Event" else "Create Event")
    LaunchedEffect(state.value.savedSuccessfully) { if (state.value.savedSuccessfully) onBack() }
    val tint = MaterialTheme.colorScheme.primary.value.toLong()
    val context = LocalContext.current
    val draftState = remember(state) { e0.W.of(state) }
    val form = remember(viewModel, tint, context) { EventDetailLambda(viewModel, tint, draftState, context) }
    // The top bar: the New/Edit Event title, Cancel, and the save action over the draft state.
    val topBar = remember(viewModel, tint, draftState, onBack) {
        ScreenLayoutLambda(draftState, object : functions.Callback {
            override fun invoke(): Any? = onBack()
        }, viewModel, tint)
    }
    Scaffold(
        topBar = @Suppress("UNCHECKED_CAST") (m0.a.slot(topBar) as @Composable () -> Unit),
    ) { padding ->
        Box(Modifier.fillMaxSize()) {
            @Suppress("UNCHECKED_CAST")
            (m0.a.slot(form) as @Composable (PaddingValues) -> Unit)(padding)
            state.value.error?.let {
                Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp))
            }
        }
    }
}
