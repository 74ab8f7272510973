package app.livestream

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.streaming.StreamConfig
import app.streaming.StreamStatus

/**
 * Four attempts in total, so with a backoff only between attempts there are at most three delays.
 */
private const val DEFAULT_CREATE_RETRY_MAX_ATTEMPTS = 4

/**
 * Go Live: creates the stream, trying up to four times with a backoff delay between
 * attempts. A failed result counts as a failed attempt; after the last one the state
 * moves to ERROR. If stream creation is no longer in progress after a backoff delay,
 * the retry loop exits without any further state change.
 */
class GoLiveAction(private val viewModel: GoLiveViewModel) {

    suspend fun run() {
        // Show spinner during creation and reset any stale error from a previous attempt
        viewModel.uiState.update {
            it.copy(
                isCreatingStream = true,
                statusMessage = "Creating stream...",
                errorMessage = null,
                isReconnecting = false,
                isStalled = false,
                isEnded = false,
            )
        }

        // Keeps the most recent failure so the give-up log, telemetry and errorMessage can
        // describe it after the loop.
        var lastNoConfigError: Throwable? = null
        var config: StreamConfig? = null
        for (attempt in 1..DEFAULT_CREATE_RETRY_MAX_ATTEMPTS) {
            val configExceptionPair = viewModel.streamingService.fetchStreamStatus(viewModel.eventId)
            config = configExceptionPair.getOrNull()
            if (config != null) break
            lastNoConfigError = configExceptionPair.exceptionOrNull()
            // Falls back from the exception message to its class name and then to "unknown", so a
            // null or message-less failure still gives readable text.
            val errorMsg = lastNoConfigError?.message ?: lastNoConfigError?.javaClass?.simpleName ?: "unknown"
            android.util.Log.w("LiveStreamVM", "createStream failed (attempt $attempt/$DEFAULT_CREATE_RETRY_MAX_ATTEMPTS): $errorMsg")
            viewModel.reportEvent("connection_failed", "go_live", attempt, errorMsg, "warn")
            // No backoff after the final attempt; the loop ends and the give-up path runs at once.
            if (attempt < DEFAULT_CREATE_RETRY_MAX_ATTEMPTS) {
                val backoffMs = viewModel.computeBackoffDelay(attempt)
                // Reported with the number of the attempt about to run, e.g. after attempt 1 fails
                // this reports 2.
                viewModel.reportEvent("go_live_retry", "go_live", attempt + 1)
                viewModel.uiState.update {
                    it.copy(
                        statusMessage = "Connection hiccup — retrying…",
                    )
                }
                delay(backoffMs)
                // If teardown raced the delay, exit cleanly without telemetry transition.
                if (!viewModel.uiState.value.isCreatingStream) {
                    // Leaves uiState exactly as the teardown set it; no ERROR status and no
                    // give-up event.
                    return
                }
            }
        }
        if (config == null) {
            val errorMsg = lastNoConfigError?.message ?: lastNoConfigError?.javaClass?.simpleName ?: "unknown"
            android.util.Log.e("LiveStreamVM", "Go Live gave up after $DEFAULT_CREATE_RETRY_MAX_ATTEMPTS attempts: $errorMsg")
            viewModel.reportEvent("livestream:give_up", "go_live", DEFAULT_CREATE_RETRY_MAX_ATTEMPTS, errorMsg, "error")
            viewModel.uiState.update {
                it.copy(
                    isCreatingStream = false,
                    status = StreamStatus.ERROR,
                    statusMessage = "Failed to create stream",
                    errorMessage = lastNoConfigError?.message,
                )
            }
            return
        }
        // Only the first 8 characters of the stream key are logged. A blank playbackId falls back
        // to muxPlaybackId.
        android.util.Log.d("LiveStreamVM", "Stream created: rtmpUrl=${config.rtmpUrl} streamKey=${config.streamKey.take(8)}... playbackId=${config.playbackId.takeIf { it.isNotBlank() } ?: config.muxPlaybackId}")

        // Pre-populate scores from the stream config while the scoreboard is still empty
        viewModel.uiState.update { s ->
            val isInitial = s.homeScore == 0 && s.awayScore == 0 && s.timerSeconds == 0
            // The scoreboard counts as initial only when home, away and timer are all zero. Any
            // non-zero value, or a null config field, keeps the local value.
            val newHome = when {
                isInitial && config.currentHomeScore != null -> config.currentHomeScore
                else -> s.homeScore
            }
            val newAway = when {
                isInitial && config.currentAwayScore != null -> config.currentAwayScore
                else -> s.awayScore
            }
            val newTimer = when {
                isInitial && config.currentPeriod != null -> config.currentPeriod
                else -> s.timerSeconds
            }
            s.copy(
                status = StreamStatus.CONNECTING,
                streamConfig = config,
                statusMessage = "Connecting...",
                isCreatingStream = false,
                homeScore = newHome,
                awayScore = newAway,
                timerSeconds = newTimer,
                isStreamCreated = true,
            )
        }

        // Start RTMP push immediately when devices are ready, otherwise hold the
        // config until they are.
        if (viewModel.streamingService.devicesReady) {
            android.util.Log.d("LiveStreamVM", "Devices ready — starting RTMP immediately")
            // The stored config is only set in the else branch, so it holds a config only while
            // RTMP start is deferred.
            viewModel.streamingService.startRtmpStream(config.rtmpUrl, config.streamKey)
        } else {
            android.util.Log.d("LiveStreamVM", "Devices not ready — deferring RTMP start")
            viewModel.streamConfig = config
        }

        // Fetch stream info once the stream is created
        viewModel.streamingService.fetchStreamInfo(viewModel.eventId)

        // Start telemetry: reset the counters and restart the telemetry job for this event
        val service = viewModel.streamingService
        // Captured once so the telemetry loop keeps this event id even if viewModel.eventId
        // changes later.
        val eventId = viewModel.eventId
        service.telemetryEventId = eventId
        // Counters are zeroed before the new job is launched, so the new loop starts from a clean
        // session.
        service.telemetrySampleCount = 0
        service.droppedFrameCount = 0
        service.reconnectCount = 0
        service.lowBitrateCount = 0
        service.errorCount = 0
        service.bytesSent = 0L
        service.peakBitrateKbps = 0
        service.telemetryStartMillis = System.currentTimeMillis()
        service.telemetryStopped = false
        // Cancels any earlier loop before its reference is replaced, so it is not left running
        // without a handle.
        service.telemetryJob?.cancel()
        service.telemetryJob = service.serviceScope.launch { service.runTelemetryLoop(eventId) }
        android.util.Log.d("StreamingService", "Telemetry started for event $eventId")
    }
}
