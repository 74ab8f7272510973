package app.roster

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Saves [rosterId]'s RSVP [status] for the event, then reloads the attendance; the save mark is cleared either way. */
class SaveRsvpCoroutine(
    viewModel: EventViewModel,
    private val rosterId: String,
    private val status: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private val viewModel = viewModel as EventDetailViewModel

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.saveAttendance(viewModel.eventId, rosterId, status)
            .onSuccess { viewModel.loadAttendanceContinuation() }
            .onFailure { e -> viewModel.mutableState.update { it.copy(attendanceSaveError = e.message ?: "Couldn't save the RSVP") } }
        viewModel.mutableState.update { it.copy(savingRosterId = null) }
    }
}
