package app.roster

import app.roster.ScheduleViewModel2 as ScheduleViewModel

import android.util.Log
import app.stream.StreamSession

/**
 * Refetches the events after a recurrence shortfall and hands them to the
 * event store. A failure is only logged.
 */
private class RefetchEventsContinuation(
    private val viewModel: ScheduleViewModel
) {
    suspend operator fun invoke() {
        // Same org fallback as the location load: override first, then the fixed default.
        val orgId = StreamSession.sessionOrgOverride ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        val teamId = viewModel.teamStateManager.selectedTeamId.value ?: ""
        // The event store is left untouched when the fetch fails.
        viewModel.repository.fetchPairPsi(orgId, teamId).onSuccess { events ->
            viewModel.eventStore.replaceEvents(events)
        }.onFailure { e ->
            Log.e("CreateEventVM", "Refetch after recurrence shortfall failed", e)
        }
    }
}
