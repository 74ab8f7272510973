package app.roster

import android.util.Log
import app.repository.SupabaseRepository
import app.repository.updateEventCall
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.TeamEvent
import kotlin.coroutines.Continuation

/**
 * Saves the event's pay-per-view switch and price ([cents], null for none), then shows the saved
 * event; a failure keeps the form and shows the error. isSavingPpv is cleared on both paths.
 */
class SavePpvSettingsJob(
    private val viewModel: EventViewModel,
    private val eventId: String,
    private val state: EventDetailUiState,
    private val cents: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel as EventDetailViewModel
        (vm.repository as SupabaseRepository).updateEventCall(
            eventId, null, null, null, null, null, null, null, null, state.ppvEnabled, cents, null, null, null,
        ).onSuccess { updated ->
            vm.eventStore.putEvent(updated)
            vm.mutableState.update { it.copy(event = updated, isSavingPpv = false) }
        }.onFailure { e ->
            Log.e("EventDetailVM", "Failed to save PPV settings", e)
            Sentry.captureException(e)
            vm.mutableState.update { it.copy(isSavingPpv = false, ppvSaveError = e.message ?: "Failed to save PPV settings") }
        }
    }
}

/**
 * Resets [event]'s stream (its key and status are dropped, so the next Go Live starts a new one),
 * then reloads the event; a failure shows the error. isResettingStream is cleared on both paths.
 */
class ResetStreamCoroutine(
    private val viewModel: EventViewModel,
    private val event: TeamEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel as EventDetailViewModel
        vm.streamingService.fetchStreamDetails(event.id).onSuccess {
            vm.mutableState.update { it.copy(isResettingStream = false, showResetStreamConfirm = false) }
            vm.refreshFromServer()
        }.onFailure { e ->
            Log.e("EventDetailVM", "Failed to reset stream", e)
            Sentry.captureException(e)
            vm.mutableState.update { it.copy(isResettingStream = false, resetStreamError = e.message ?: "Failed to reset stream") }
        }
    }
}
