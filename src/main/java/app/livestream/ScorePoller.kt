/*
 * Every 30 s, starting 30 s after launch, fetches the organization's events and looks up this
 * view-model's event. It applies that event to stateFlow: an active stream sets the state live and
 * cancels any pending game-over. Any other status copies the scores and period and may schedule
 * game-over. A failed fetch or a missing event skips that round.
 */
package app.livestream

import app.stream.StreamSession
import kotlinx.coroutines.flow.update

/**
 * Polls the organization's events every 30 s and applies the current
 * event's stream status, score and period to the watch state.
 */
internal class ScorePoller(private val viewModel: WatchStreamViewModel) {

    suspend fun run() {
        kotlinx.coroutines.delay(30000)
        while (true) {
            // Uses the session's organization override when set, and otherwise a fixed
            // organization id.
            val orgId = StreamSession.sessionOrgOverride ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
            // A failed result (getOrNull gives null) or no matching id leaves event null, and this
            // round changes nothing.
            val event = viewModel.repository.fetchPairPsi(orgId, "").getOrNull()?.find { it.id == viewModel.eventId }
            if (event != null) {
                val live = event.streamStatus == "active"
                val ended =
                    StreamStatus.isStreamEnded(event.gameEndedAt, event.streamStatus, event.muxArchivePlaybackId)
                // The live branch only replaces the event and the live and game-over flags. Scores
                // and period stay as the in-band or Realtime updates left them.
                if (live) {
                    viewModel.cancelPendingGameOver("poll: stream_status=active")
                    viewModel.stateFlow.update { prev ->
                        val newEvent = event
                        prev.copy(
                            isLive = true,
                            isGameOver = false,
                            event = newEvent
                        )
                    }
                    viewModel.logState("poll-live")
                } else {
                    viewModel.stateFlow.update { prev ->
                        val newEvent = event
                        // A null field keeps the previous value. For example, homeScore null with
                        // a previous 4 stays 4.
                        val newHomeScore = event.homeScore ?: prev.homeScore
                        val newAwayScore = event.awayScore ?: prev.awayScore
                        val newPeriod = event.period ?: prev.period
                        prev.copy(
                            period = newPeriod,
                            isLive = false,
                            awayScore = newAwayScore,
                            homeScore = newHomeScore,
                            event = newEvent
                        )
                    }
                    // Game-over is only scheduled in the not-live branch, and only when
                    // isStreamEnded reports the stream as ended.
                    if (ended) {
                        viewModel.scheduleGameOver(
                            event.gameEndedAt, event.streamStatus, "poll-ended"
                        )
                    }
                    viewModel.logState("poll-not-live")
                }
            }
            kotlinx.coroutines.delay(30000)
        }
    }

    companion object {
        /** Runs the score poll of the watch view-model of [eventId], which applies each polled event to that view-model. */
        @Suppress("UNUSED_PARAMETER")
        suspend fun start(eventId: String, onUpdate: (tv.privelor.appspace.data.model.TeamEvent) -> Unit) {
            // If no view-model is registered for eventId, this returns at once. onUpdate is never
            // called.
            WatchStreamViewModel.forEvent(eventId)?.let { ScorePoller(it).run() }
        }
    }
}
