package app.livestream

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.auth2.StreamAction
import app.repository.SupabaseRepository
import app.roster.StreamHelpers
import app.stream.StreamSession
import app.streaming.Analytics
import app.streaming.HealthStatus
import app.streaming.StreamConfig
import app.streaming.StreamDebugStats
import app.streaming.StreamStatus
import app.streaming.StreamingService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.Instant
import kotlin.random.Random

class GoLiveViewModel(
    val streamingService: StreamingService,
    val repository: SupabaseRepository,
    private val sessionTracker: SessionTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Defaults to "" when the argument is absent; updateStatusMessage treats a blank id as a
     * no-op.
     */
    val eventId: String = savedStateHandle.get<String>("eventId") ?: ""
    private val _uiState = MutableStateFlow(
        LiveStreamUiState(
            StreamStatus.IDLE, false, false, false, 0, 0, 0, "basketball", 0, "Ready to stream", null, "",
            "AWAY", null, null, false, false,
            StreamDebugStats("", 0.0, 0, "unknown", 0, 0, "H.264 / AAC", 0L),
            HealthStatus.UNKNOWN, false, false, 4_500_000, false, false, false, false, null,
        )
    )
    val uiState: StateFlow<LiveStreamUiState> = _uiState.asStateFlow()

    private var pollJob: Job? = null
    private var pollingStartedAt: Instant? = null
    private var retryJob: Job? = null
    private var retryAttempts = 0
    private var goLiveJob: Job? = null
    private var statsJob: Job? = null
    private val maxRetries = 5
    private var retryDelayMillis = 0L
    private var streamStartMillis: Long = 0L
    private var midStream: Boolean = false

    // Exponential backoff (1 s doubling up to 8 s) plus up to 300 ms of jitter.
    private fun computeBackoffDelay(retry: Int): Long {
        // retry is clamped to 0..3, so retry 1 gives 1000 ms, 2 gives 2000, 3 gives 4000, and 4 or
        // more gives 8000. Zero or negative also gives 1000. Jitter adds 0–299 ms.
        val exp = 1000L shl StreamHelpers.coerceInInt(retry - 1, 0, 3)
        return exp + Random.nextLong(300)
    }

    private fun reportEvent(
        name: String,
        phase: String? = null,
        attempt: Int? = null,
        error: String? = null,
        level: String = "info",
    ) {
        // organization_id falls back to a fixed id when there is no session override.
        val props: MutableMap<String, Any> = mutableMapOf(
            "event_id" to eventId,
            "organization_id" to (StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"),
            "source" to "android",
        )
        if (phase != null) props["phase"] = phase
        if (attempt != null) props["attempt"] = attempt
        if (error != null) props["error"] = error
        // elapsed_ms is sent only once startGoLiveFlow has set streamStartMillis.
        if (streamStartMillis > 0) props["elapsed_ms"] = System.currentTimeMillis() - streamStartMillis
        sessionTracker.recordEvent(name, props, "go_live", level)
    }

    private var savedStreamState = 0
    private val bitrateController = BitrateController()

    /**
     * These callbacks point back into this instance. onCleared nulls the streaming-service ones.
     */
    init {
        viewModelScope.launch(AppDispatchers.io) { observeStreamingState(this@GoLiveViewModel) }
        bitrateController.onTargetChanged = { handleBitrateTarget(this, it) }
        streamingService.onConnectionState = { handleConnectionState(this, it) }
        streamingService.onStateChanged = { handleStreamState(this, it) }
    }

    private var streamJob: Job? = null
    var streamConfig: StreamConfig? = null

    private var pendingJob: Job? = null
    private var lastEventMillis: Long? = null
    private var lastErrorMillis: Long? = null

    fun startStream(config: StreamConfig) {
        // Cancels the previous start so only one start coroutine runs at a time. The event label
        // is fixed from midStream at call time.
        streamJob?.cancel()
        val event = if (midStream) "mid_stream" else "go_live"
        streamJob = viewModelScope.launch(AppDispatchers.io) {
            startStreamCoroutine(this@GoLiveViewModel, event, config)
        }
    }

    fun stopStream() {
        streamJob?.cancel()
        cancelGoLiveJob()
        // Cleared before telemetry and RTMP are stopped, so anything reacting to the stop already
        // sees the flag off.
        _uiState.update { it.copy(isIntentionallyStreaming = false) }
        streamingService.stopTelemetry()
        streamingService.stopRtmpStream()
        cancelAllJobs()
        sessionTracker.endSession(StreamAction.GO_LIVE)
        _uiState.update { it.copy(connectionState = StreamStatus.DISCONNECTED, statusMessage = "Stream ended", errorMessage = null, showResetRetryButton = false, isPaused = false) }
    }

    fun cancelGoLiveJob() { goLiveJob?.cancel(); goLiveJob = null }
    fun resetState() { _uiState.update { it.copy(isStreamerMuted = false) } }

    fun startGoLiveFlow() {
        Analytics.track("Stream Started", emptyMap())
        sessionTracker.beginSession(StreamAction.GO_LIVE)
        streamStartMillis = System.currentTimeMillis()
        midStream = false
        reportEvent("livestream:go_live_tapped")
        goLiveJob?.cancel()
        goLiveJob = viewModelScope.launch(AppDispatchers.io) { startGoLiveFlowCoroutine(this@GoLiveViewModel) }
        // This monitor is not stored in goLiveJob, so cancelGoLiveJob does not stop it.
        viewModelScope.launch(AppDispatchers.io) { monitorGoLive(this@GoLiveViewModel) }
    }

    fun startRefresh() {
        viewModelScope.launch(AppDispatchers.io) { startRefreshCoroutine(repository, eventId, _uiState) }
    }

    fun updateStatusMessage(msg: String) {
        if (eventId.isBlank()) return
        val prevState = _uiState.value.viewerState
        // Updated locally first. The background write also receives the previous value.
        _uiState.update { it.copy(viewerState = msg) }
        viewModelScope.launch(AppDispatchers.io) { updateViewerStateCoroutine(repository, eventId, msg, prevState) }
    }

    fun setMuted() { _uiState.update { it.copy(isStreamerMuted = true) } }

    private fun startBitrateTracking() {
        statsJob?.cancel()
        // stepDownLatched is not reset here, so a restart after a step-down begins at 2.5 Mbps
        // instead of 4.5 Mbps.
        bitrateController.bitrate = if (bitrateController.stepDownLatched) 2_500_000.0 else 4_500_000.0
        bitrateController.lastStepDownTime = 0L
        bitrateController.rampStartTime = null
        bitrateController.rampEndTime = null
        bitrateController.recoveryTime = null
        bitrateController.stepDownTimestamps.clear()
        bitrateController.state = Callback.NONE
        // Baseline disconnect count for the new tracking run.
        savedStreamState = streamingService.disconnectCount
        _uiState.update { it.copy(bitrateTargetBps = bitrateController.bitrate.toInt(), bitrateFallbackEngaged = bitrateController.stepDownLatched) }
        statsJob = viewModelScope.launch(AppDispatchers.io) { bitrateAdaptLoop(this@GoLiveViewModel) }
    }

    fun startRetryLoop() {
        retryJob?.cancel()
        retryAttempts = 0
        retryJob = viewModelScope.launch(AppDispatchers.io) { retryLoop(this@GoLiveViewModel) }
    }

    fun startViewerPolling() {
        // Keeps the first start time across restarts. Only cancelAllJobs clears it.
        if (pollingStartedAt == null) pollingStartedAt = Instant.now()
        pollJob?.cancel()
        pollJob = viewModelScope.launch(AppDispatchers.io) { pollingLoop(this@GoLiveViewModel) }
    }

    private fun cancelAllJobs() { pollJob?.cancel(); pollJob = null; pollingStartedAt = null; retryJob?.cancel(); retryJob = null; retryAttempts = 0; statsJob?.cancel(); statsJob = null }

    override fun onCleared() {
        super.onCleared()
        _uiState.update { it.copy(isIntentionallyStreaming = false) }
        cancelAllJobs()
        streamJob?.cancel()
        pendingJob?.cancel()
        cancelGoLiveJob()
        // Telemetry stays running while the service still reports an active event.
        if (streamingService.activeEventId == null) streamingService.stopTelemetry()
        streamingService.onStateChanged = null
        streamingService.onEvent = null
        streamingService.onDevicesReady = null
        streamingService.onConnectionState = null
        sessionTracker.endSession(StreamAction.GO_LIVE)
    }
}
