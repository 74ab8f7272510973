package app.solrano

import Oc.Environment
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

internal class LoadRosterCoroutine(private val viewModel: StreamViewModel) {
    suspend fun invoke() {
        val eventId = viewModel.eventId
        viewModel.repository.getFilmContext(eventId, Environment.DEVELOPMENT)
            .onSuccess { ctx ->
                viewModel.state.update { it.copy(players = ctx.players) }
            }
            .onFailure { error ->
                Sentry.captureException(error)
                viewModel.sessionTracker.logEvent(
                    name = "stream:film_marker_roster_failed",
                    properties = mapOf(
                        "event_id" to eventId,
                        "error" to (error.message ?: "unknown")
                    ),
                    severity = "warn",
                    source = "android:stream"
                )
            }
    }
}
