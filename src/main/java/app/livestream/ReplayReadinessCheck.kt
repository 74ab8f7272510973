package app.livestream

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Handles replay readiness timeout.
 *
 * If STATE_READY hasn't fired after archiveProbeDelayMs, report the timeout
 * and tell the user the replay is still processing.
 */
private suspend fun WatchStreamViewModel.replayReadinessCheck() {
    delay(archiveProbeDelayMs)
    // The timeout is reported only while STATE_READY has not fired. Otherwise nothing is logged,
    // tracked or shown.
    if (!hasReportedReady) {
        Log.w("WatchStreamVM", "Replay readiness timeout — STATE_READY never fired in ${archiveProbeDelayMs}ms")
        sessionTracker.reportEvent(
            eventType = "watch:replay_readiness_timeout",
            detail = mapOf(
                "event_id" to eventId,
                "source" to "android",
                "archive_id" to activePlaybackId,
                "timeout_ms" to archiveProbeDelayMs
            ),
            screen = "watch",
            level = "error"
        )
        _uiState.update {
            it.copy(
                errorMessage = "Replay still processing — try again in a minute."
            )
        }
    }
}
