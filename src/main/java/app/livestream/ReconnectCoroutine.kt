package app.livestream

import android.util.Log
import app.streaming.StreamConfig
import app.streaming.StreamStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Reconnect logic with backoff.
 * Returns when reconnected, when no longer reconnecting, or after all retries are exhausted.
 */
private suspend fun GoLiveViewModel.reconnectCoroutine(
    phase: String,
    streamTarget: StreamConfig
) {
    // Attempts count from 1. If maxRetries is below 1 the loop is skipped and the give-up path
    // runs at once.
    for (attempt in 1..maxRetries) {
        // Re-check we're still in RECONNECTING state
        if (_uiState.value.connectionState != StreamStatus.RECONNECTING) return

        // go_live uses the computed backoff; other phases wait 2s per attempt, up to 10s
        val delayMs = if (phase == "go_live") {
            // Other phases wait 2000 ms per attempt, capped at 10000 ms: attempt 1 waits 2000, 3
            // waits 6000, 5 and later wait 10000.
            computeBackoffDelay(attempt)
        } else {
            (2000L * attempt).coerceAtMost(10_000L)
        }
        Log.d("LiveStreamVM", "Reconnect attempt $attempt/$maxRetries (phase=$phase) in ${delayMs}ms")
        trackEvent("stream_reconnect", phase, attempt)

        // State may leave RECONNECTING during the wait, so it is checked again before
        // reconnecting.
        delay(delayMs)

        // Re-check after delay
        if (_uiState.value.connectionState != StreamStatus.RECONNECTING) return

        // Re-send RTMP connect
        streamingService.startRtmpStream(streamTarget.rtmpUrl, streamTarget.streamKey)

        // Give the connection time to come up
        delay(3000)

        // After the 3 s grace period only LIVE counts as success. Any other state moves on to the
        // next attempt.
        if (_uiState.value.connectionState == StreamStatus.LIVE) {
            Log.d("LiveStreamVM", "Reconnected on attempt $attempt")
            trackEvent("livestream:reconnected", phase, retryCount = attempt)
            return
        }

        trackEvent("connection_failed", phase, retryCount = attempt, severity = "warn")
    }

    // All retries exhausted — report give_up
    Log.e("LiveStreamVM", "Auto-reconnect failed after $maxRetries attempts")
    trackEvent("livestream:give_up", phase, maxRetries, "auto-reconnect exhausted", severity = "error")

    // RTMP and telemetry are stopped before the state is set to ERROR.
    streamingService.stopRtmpStream()
    streamingService.stopTelemetry()
    _uiState.update {
        it.copy(
            connectionState = StreamStatus.ERROR,
            statusMessage = "Lost connection. Tap Cancel to end the stream.",
            lastFailReason = "Auto-reconnect failed after $maxRetries attempts"
        )
    }
    cancelAllJobs()
}
