/*
 * Takes one snapshot of the score state and passes it to createStream, then sends the same values
 * as a JSON timed-metadata payload on the current broadcast session. With no session it only logs
 * a warning. A BroadcastException from sending is logged and not rethrown, so the caller never
 * sees it.
 */
package app.livestream

import android.util.Log
import com.amazonaws.ivs.broadcast.BroadcastException
import java.time.Instant

/**
 * Sends current scores as IVS timed metadata.
 */
class ScoreMetadataSender(private val viewModel: GoLiveViewModel) {
    suspend fun run() {
        val state = viewModel.uiState.value
        val home = state.homeScore
        val away = state.awayScore
        val period = state.period
        val sport = state.sport

        viewModel.streamingService.createStream(viewModel.eventId, home, away, period, sport)

        // Instant's text form is ISO-8601, which is the form written into ts.
        val ts = Instant.now()
        val payload =
            """{"type":"score","home":$home,"away":$away,"period":${state.period},"sport":"${state.sport}","ts":"$ts"}"""
        val session = viewModel.streamingService.broadcastSession
        if (session == null) {
            Log.w("StreamingService", "Cannot send metadata \u2014 no active session")
        } else {
            try {
                session.sendTimedMetadata(payload)
                Log.d("StreamingService", "Sent timed metadata: $payload")
            } catch (e: BroadcastException) {
                Log.e("StreamingService", "Failed to send timed metadata: ${e.message}", e)
            }
        }
    }
}
