package app.schedule

import androidx.lifecycle.viewModelScope
import app.repository.EdgeFunctionClient
import app.roster.createEvent
import tv.privelor.appspace.data.model.TeamEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The schedule's taps: [kind] 1 opens the add-game sheet, any other value loads the games again. */
class ScheduleAction(val viewModel: ScheduleViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) viewModel._uiState.update { it.copy(showAddGameSheet = true, addError = null) }
        else viewModel.refreshGames()
    }
}

/** Games by start time, soonest first. */
class TeamEventComparator : Comparator<TeamEvent> {
    override fun compare(a: TeamEvent, b: TeamEvent) =
        a.startDate.compareTo(b.startDate)
}

/** Submits the add-game sheet: marks it busy and schedules the game. */
fun submitGame(viewModel: ScheduleViewModel, opponent: String, startAtIso: String, notes: String, isPublic: Boolean) {
    viewModel._uiState.update { it.copy(isAdding = true, addError = null) }
    viewModel.viewModelScope.launch { scheduleGameAction(viewModel, opponent, startAtIso, notes, isPublic) }
}

/** Creates a streamed game (manage-events create) with the stream's title and optional opponent. */
suspend fun EdgeFunctionClient.createEvent(
    orgId: String, teamId: String?, title: String, opponentId: String?, startAtIso: String, notes: String?,
    streamedBy: String?, isPublic: Boolean,
): Result<app.repository.Event> = createEvent(orgId, teamId, "game", title, opponentId, startAtIso, null, null, null, notes, null, null, false, null, streamedBy, isPublic, null, null)
