package app.roster

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.TeamEvent

/** Staff's part of the event's streaming: who streams it and who keeps score, each picked from the staff on the roster. */
@Composable
fun AssignStaffSection(detail: EventDetailViewModel, state: EventDetailUiState, event: TeamEvent) {
    fun open(scorer: Boolean) {
        detail.refreshIfEmpty()
        detail._state.update { it.copy(showStreamerPicker = !scorer, showScorerPicker = scorer, assignError = null) }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Streamer: ${state.streamerName.takeIf { event.streamerUserId != null } ?: "Unassigned"}")
        TextButton(onClick = { open(false) }) { Text("Assign Streamer") }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Scorer: ${state.scorerName.takeIf { event.scorerUserId != null } ?: "Unassigned"}")
        TextButton(onClick = { open(true) }) { Text("Assign Scorer") }
    }
    state.assignError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    if (state.showStreamerPicker || state.showScorerPicker) {
        val scorer = state.showScorerPicker
        AssignUserSheet(
            state.rosterMembers, state.isAssigning, if (scorer) event.scorerUserId else event.streamerUserId, MaterialTheme.colorScheme.primary,
            { userId ->
                val member = state.rosterMembers.first { it.userId == userId }
                detail._state.update { it.copy(isAssigning = true, assignError = null) }
                detail.viewModelScope.launch {
                    if (scorer) AssignScorerJob(detail, event.id, userId, member)() else AssignStreamerJob(detail, event.id, userId, member)()
                }
            },
            { detail._state.update { it.copy(showStreamerPicker = false, showScorerPicker = false) } },
            if (scorer) "Assign Scorer" else "Assign Streamer",
        )
    }
}
