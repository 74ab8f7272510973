package app.roster

import android.util.Log
import app.stream.StreamSession
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Pulls a fresh TeamEvent for [eventId] from the backend, stores it in the
 * local event store and applies it to this screen.
 */
internal suspend fun EventDetailViewModel.refreshFromServer() {
    // The blank teamId leaves the fetch unfiltered by team; the wanted event is picked out by id
    // below.
    repository.fetchPairPsi(StreamSession.getSessionOrgOverride()
            ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f", teamId = "")
        .onSuccess { events ->
            val fresh = events.firstOrNull { it.id == eventId } ?: return@onSuccess
            eventStore.putEvent(fresh)
            applyEvent(fresh)
        }
        .onFailure { error ->
            Log.w("EventDetailVM", "refreshFromServer failed for $eventId: ${error.message}")
            // On failure the screen keeps its current event.
            val crumb = Breadcrumb().apply {
                category = "event.refresh"
                message = "EventDetail refresh failed"
                level = SentryLevel.WARNING
                setData("event_id", eventId)
                setData("error", error.message ?: "unknown")
            }
            Sentry.addBreadcrumb(crumb)
        }
}
