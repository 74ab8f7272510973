/*
 * Reads opponentName and preLiveEvent from the view model's state and writes back the pending
 * share event. A failed opponent update never stops the start. The hand-off is skipped when
 * preLiveEvent no longer matches the event.
 */
package app.stream2

import android.util.Log
import app.roster.updateEvent
import app.streaming.Analytics
import io.sentry.Sentry
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.TeamEvent

/** Applies the typed opponent name to the event, records the start and hands the event on. */
internal suspend fun startStreamOpponent(
    event: TeamEvent,
    viewModel: StreamGoLiveViewModel,
    onStarted: (TeamEvent) -> Unit
) {
    val opponent = viewModel.state.value.opponentName
        ?.trim()
        ?.takeIf { it.isNotEmpty() }

    // The trimmed name is sent only when it is non-blank and differs from awayTeamName, with a
    // null awayTeamName compared as empty; " Hawks " against "Hawks" sends nothing. On failure the
    // error is logged, reported and tracked, and the unchanged event is used.
    val startedEvent = if (opponent == null || opponent == (event.awayTeamName ?: "")) {
        event
    } else {
        viewModel.repository.updateEvent(event.id, opponentName = opponent)
            .getOrElse {
                Log.w("StreamGoLiveVM", "opponent update failed (non-fatal): ${it.message}")
                Sentry.captureException(it)
                viewModel.sessionTracker.trackWarning(
                    action = "stream:opponent_update_failed",
                    screen = "go_live",
                    severity = "warn",
                    platform = "android:stream",
                    metadata = mapOf("event_id" to event.id, "error" to (it.message ?: "unknown"))
                )
                event
            }
    }

    // opponent_set only records that a non-blank name was typed, not that an update ran.
    viewModel.sessionTracker.trackEvent(
        action = "stream:prelive_start_streaming",
        metadata = mapOf("event_id" to event.id, "opponent_set" to (opponent != null)),
        screen = "go_live",
        platform = "android:stream"
    )
    // Tracking has already happened by this point. If preLiveEvent is now null or a different
    // event, the function returns without clearing state or calling onStarted.
    if (viewModel.state.value.preLiveEvent?.id != event.id) return

    viewModel.state.update {
        it.copy(preLiveEvent = null, isStartingStream = false, pendingShareEvent = startedEvent)
    }

    Analytics.track("Stream Started", emptyMap())
    onStarted(startedEvent)
}
