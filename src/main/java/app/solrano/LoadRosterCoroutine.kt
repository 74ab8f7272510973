/*
 * Fetches the session context for the view model's event with the DEVELOPMENT action. On success
 * it replaces eligiblePlayers with one EligiblePlayer per returned player. On failure it reports
 * to Sentry and logs a warn-level event, and the players in state are left as they were.
 */
package app.solrano

import app.auth2.StreamAction
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

internal class LoadRosterCoroutine(private val viewModel: StreamViewModel) {
    suspend fun invoke() {
        val eventId = viewModel.eventId
        viewModel.repository.fetchWithSession(eventId, StreamAction.DEVELOPMENT)
            .onSuccess { ctx ->
                viewModel.state.update { it.copy(eligiblePlayers = ctx.players.map(::EligiblePlayer)) }
            }
            .onFailure { error ->
                Sentry.captureException(error)
                // Logged at warn rather than error, since the screen state is not changed by this
                // failure.
                viewModel.sessionTracker.logEvent(
                    event = "stream:film_marker_roster_failed",
                    detail = mapOf(
                        "event_id" to eventId,
                        "error" to (error.message ?: "unknown")
                    ),
                    level = "warn",
                    source = "android:stream"
                )
            }
    }
}
