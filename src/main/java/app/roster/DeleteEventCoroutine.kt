/*
 * Deletes one event by id and, on success, removes it from both the event cache and the UI state
 * before calling updateEvents with the current filters; onResult gets null on success or the
 * error.
 */
package app.roster

import app.roster.ScheduleViewModel2 as ScheduleViewModel

import android.util.Log
import app.repository.fetchSingleOmega
import kotlinx.coroutines.flow.update

class DeleteEventCoroutine(
    private val owner: ScheduleViewModel,
    private val eventId: String,
    private val onResult: (Throwable?) -> Unit,
) {
    suspend fun run() {
        val delResult = owner.repository.fetchSingleOmega(eventId)
        val state = owner._uiState
        delResult.onSuccess {
            val updated = state.value.allEvents.filter { it.id != eventId }
            // The cache and the state get the same filtered list, so they agree.
            owner.eventStore.replaceEvents(updated)
            state.update { it.copy(allEvents = updated) }
            owner.updateEvents(state.value.selectedFilter, state.value.statusFilter)
            onResult(null)
        }.onFailure { e ->
            Log.e("ScheduleViewModel", "deleteEvent failed", e)
            // On failure the cache and the state are left unchanged.
            onResult(e)
        }
    }
}
