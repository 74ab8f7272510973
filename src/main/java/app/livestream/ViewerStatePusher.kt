/*
 * Sends one updateStream call for the view-model's event with the given viewer state. Only a
 * failed Result triggers the log, the warn-level session event and the caller-supplied status
 * message. Success changes nothing here.
 */
package app.livestream

import android.util.Log
import kotlinx.coroutines.flow.update

/**
 * Pushes viewer_state for the current event; on failure the error is logged and
 * tracked and the status message is set.
 */
class ViewerStatePusher(
    private val viewModel: GoLiveViewModel,
    private val viewerState: String?,
    private val statusMessage: String,
) {
    suspend fun run() {
        viewModel.streamingService.updateStream(viewModel.eventId, viewerState)
            .onFailure { exception ->
                Log.w("LiveStreamVM", "viewer_state push failed: " + exception.message)
                viewModel.sessionTracker.reportEvent(
                    eventType = "stream:viewer_state_push_failed",
                    detail = mapOf(
                        "event_id" to viewModel.eventId,
                        "viewer_state" to (viewerState ?: "nil"),
                        "error" to (exception.message ?: exception.javaClass.simpleName),
                    ),
                    level = "warn",
                )
                viewModel._uiState.update { it.copy(statusMessage = statusMessage) }
            }
    }
}
