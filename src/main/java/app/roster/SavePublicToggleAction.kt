/*
 * Sends an event's public flag to the server through EdgeFunctionClient and folds the result into
 * EventDetailViewModel's shared state. On success, the returned event replaces the old one in both
 * eventStore and the state. Both outcomes clear isSavingPublic.
 */
package app.roster

import android.util.Log
import app.repository.EdgeFunctionClient
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

// MARK: - Actions

private class SavePublicToggleAction(

    val viewModel: EventDetailViewModel,

    val eventId: String,

    val isPublic: Boolean) {

    suspend operator fun invoke() {
        val result = EdgeFunctionClient.updateEventPublic(viewModel.repository, eventId, isPublic = isPublic)
        result.onSuccess { updatedEvent ->
            viewModel.eventStore.putEvent(updatedEvent)
            viewModel.mutableState.update { it.copy(event = updatedEvent, isSavingPublic = false) }
        }.onFailure { exception ->
            Log.e("EventDetailVM", "Failed to save public game toggle", exception)
            Sentry.captureException(exception)
            viewModel.mutableState.update {
                // On failure the event in state stays as it was, and only the fixed retry message
                // is shown.
                it.copy(isSavingPublic = false, publicSaveError = "Failed to save. Please try again.")
            }
        }
    }
}
