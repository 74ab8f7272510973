/*
 * Loads schedule events for the selected team into a ScheduleViewModel's state. It fetches from
 * the repository and falls back to an unfiltered list when the team has none. It then stores the
 * result in the event store, writes it to the UI state and reapplies the view model's filters.
 * Every state write goes through a compare-and-set loop on the view model's state flow, so
 * concurrent changes to other fields are kept. Failures, whether returned in the Result or thrown,
 * end in the same NETWORK_ERROR state.
 */
package app.roster

import app.roster.ScheduleViewModel2 as ScheduleViewModel

import android.util.Log
import app.stream.StreamSession
import io.sentry.Sentry
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads events from the backend.
 */
class LoadEventsCoroutine(
    private val viewModel: ScheduleViewModel
) {
    suspend fun run(): Any {
        return try {
            // With no team selected, teamId is empty, which also skips the unfiltered retry below.
            val teamId = viewModel.teamStateManager.selectedTeamId.value ?: ""
            val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"

            val result = viewModel.repository.fetchEvents(orgId, teamId)

            result.onSuccess { response ->
                // If team-filtered events are empty, retry without a team filter.
                val events = if (response.events.isEmpty() && teamId.isNotBlank()) {
                    val allResult = viewModel.repository.fetchEventList(
                        StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f",
                        ""
                    )
                    // If the unfiltered fetch fails, the empty team-filtered list is kept.
                    allResult.getOrNull() ?: response.events
                } else {
                    response.events
                }
                // Keep previously loaded events if the new result is empty
                // but data is already present.
                val currentEvents = viewModel._uiState.value.allEvents
                // An empty result never wipes events already loaded: for example, 12 events loaded
                // before and 0 now keeps the 12.
                val preservedEvents = if (events.isEmpty() && currentEvents.isNotEmpty()) {
                    currentEvents
                } else {
                    events
                }
                // Persist the loaded events.
                viewModel.eventStore.replaceEvents(preservedEvents)
                val stateFlow = viewModel._uiState
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, current.copy(
                            isLoading = false,
                            allEvents = preservedEvents,
                            hasMore = response.hasMore,
                            status = ScheduleErrorKind.SUCCESS
                        ))) break
                }

                // Apply current filter
                viewModel.updateEvents(viewModel._uiState.value.selectedFilter, viewModel._uiState.value.statusFilter)
            }.onFailure { error ->
                Log.e("ScheduleViewModel", "Failed to load events", error)
                // A failure returned inside the Result lands here, not in the catch below, but it
                // sets the same state.
                Sentry.captureException(error)
                val stateFlow = viewModel._uiState
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, current.copy(
                            isLoading = false,
                            error = error.message,
                            status = ScheduleErrorKind.NETWORK_ERROR
                        ))) break
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than shown as a network error, so the coroutine
            // stops as structured concurrency expects.
            throw e
        } catch (e: Exception) {
            // Also catches exceptions thrown inside the success callback, such as from replaceEvents
            // or updateEvents.
            Log.e("ScheduleViewModel", "Error loading events", e)
            Sentry.captureException(e)
            val stateFlow = viewModel._uiState
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(current, current.copy(
                        isLoading = false,
                        error = e.message,
                        status = ScheduleErrorKind.NETWORK_ERROR
                    ))) break
            }
            // The catch branch yields Unit as run's result, and the try branch yields the Result
            // returned by onFailure.
            Unit
        }
    }
}
