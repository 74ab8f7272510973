package app.roster

import android.util.Log
import app.stream.StreamSession
import app.roster.EventEditorViewModel as ScheduleViewModel
import kotlinx.coroutines.flow.update

/**
 * Loads the available locations and stores them in the UI state.
 *
 * A failure is non-fatal: it is only logged and location entry stays free text.
 */
private class LoadLocationsContinuation(
    private val viewModel: ScheduleViewModel
) {
    suspend operator fun invoke() {
        // The session override wins; otherwise the fixed default organisation id is used.
        val orgId = StreamSession.sessionOrgOverride ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        val teamId = viewModel.stateManager.teamSelection.selectedTeamId.value
        // Only success touches uiState; on failure the previous roster list stays as it was.
        viewModel.repository.fetchPairNu(orgId, teamId).onSuccess { enrollments ->
            viewModel.uiState.update { it.copy(rosterMembers = enrollments) }
        }.onFailure { e ->
            Log.d("CreateEventVM", "get_locations unavailable (older server?) — free-text only", e)
        }
    }
}
