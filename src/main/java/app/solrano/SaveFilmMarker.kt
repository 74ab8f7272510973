/*
 * Saves one film marker through the repository's edge function, then updates StreamViewModel state
 * and analytics. On success it closes the marker sheet and reloads the event through selectEvent.
 * On failure it reports to Sentry, logs a warning and shows a retry message. Both paths clear the
 * isSavingMarker flag that onSaveMarker set.
 */
package app.solrano

import app.auth2.StreamAction
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

suspend fun saveFilmMarker(
    viewModel: StreamViewModel,
    tagId: String,
    tagName: String?,
    tagDescription: String?,
) {
    val fixture = viewModel.eventId
    // For example, " note " becomes "note", and "   " becomes null.
    val descriptionText = tagDescription?.trim()
        ?.takeIf { it.isNotEmpty() }                      // send null if blank
    // matchTime is fixed at 0.0 and devArea at null for every marker.
    val result = viewModel.repository.invokeEdgeFunction(
        eventId        = fixture,
        playerRosterId = tagId,
        tagType        = tagName ?: tagOptions.first().first,
        devArea        = null,
        devNote        = descriptionText,
        matchTime      = 0.0,
        streamAction   = StreamAction.DEVELOPMENT,
    )
    result.onSuccess {
        viewModel.sessionTracker.track(
            name = "stream:film_marker_saved",
            data = mapOf("event_id" to viewModel.eventId, "tag_type" to tagName),
            category = "development",
            source = "android:stream",
        )
        viewModel.sessionTracker.trackAction(StreamAction.DEVELOPMENT)
        viewModel._state.update { it.copy(addMarkerSheetOpen = false, isSavingMarker = false) } // close BEFORE reload
        viewModel.selectEvent(viewModel.eventId)          // reload
    }
    result.onFailure { e ->
        Sentry.captureException(e)
        viewModel.sessionTracker.trackWarning(
            action = "stream:film_marker_save_failed",
            screen = "development",
            severity = "error",
            platform = "android:stream",
            metadata = mapOf("event_id" to viewModel.eventId, "error" to (e.message ?: "unknown")),
        )
        // trackAction runs on both paths, so the action is counted whether or not the save worked.
        viewModel.sessionTracker.trackAction(StreamAction.DEVELOPMENT)
        viewModel._state.update { it.copy(isSavingMarker = false, saveError = "Couldn't save marker. Try again.") }
    }
}
