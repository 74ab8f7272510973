/*
 * Runs the broadcaster's go-live screen. One MutableStateFlow of LiveStreamUiState is written by
 * the go-live flow, by the streaming service's callbacks and by loops on the IO dispatcher, each
 * loop held in a Job field. startGoLiveFlow fetches the stream config and calls startStream, while
 * a monitor gives up after 30 s of connecting. When the service reports LIVE, handleStreamState
 * starts bitrate tracking, viewer polling and the quality loops; a DISCONNECTED or ERROR while the
 * streamer still means to stream starts the backoff retry loop. stopStream and onCleared cancel
 * the jobs and end the tracker's GO_LIVE session.
 */
package app.livestream

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.auth2.StreamAction
import app.repository.SupabaseRepository
import app.stream.StreamSession
import app.streaming.Analytics
import app.streaming.HealthStatus
import app.streaming.StreamConfig
import app.streaming.StreamDebugStats
import app.streaming.StreamStatus
import app.streaming.StreamingService
import android.util.Log
import app.auth.OrgContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import kotlin.random.Random

/**
 * init points the streaming service's onConnectionState and onStateChanged at this instance, and
 * they stay that way until onCleared sets them to null.
 */
class GoLiveViewModel(
    @JvmField val streamingService: StreamingService,
    val repository: SupabaseRepository,
    @JvmField internal val sessionTracker: SessionTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * With no eventId in the saved state this is blank, and updateStatusMessage then does nothing.
     */
    @JvmField val eventId: String = savedStateHandle.get<String>("eventId") ?: ""
    /**
     * The state is built positionally, so reordering LiveStreamUiState's parameters would change
     * which field gets each value; it starts at StreamStatus.IDLE.
     */
    internal val _uiState = MutableStateFlow(
        LiveStreamUiState(
            StreamStatus.IDLE, false, false, false, 0, 0, 0, "basketball", 0, "Ready to stream", null, "",
            "AWAY", null, null, false, false,
            StreamDebugStats("", 0.0, 0, "unknown", 0, 0, "H.264 / AAC", 0L),
            HealthStatus.UNKNOWN, false, false, 4_500_000, false, false, false, false, null,
        )
    )
    /**
     * The mutable flow itself is exposed, not a read-only StateFlow, so code outside the class can
     * write it too.
     */
    @JvmField val uiState: MutableStateFlow<LiveStreamUiState> = _uiState

    private var pollJob: Job? = null
    /**
     * Only the first startViewerPolling sets this, so restarting the poll keeps the original time;
     * cancelAllJobs clears it.
     */
    internal var pollingStartedAt: Instant? = null
    private var retryJob: Job? = null
    /**
     * startRetryLoop and cancelAllJobs reset this to 0; retryLoop increments it before each
     * attempt, so during a loop it runs from 1 to maxRetries.
     */
    private var retryAttempts = 0
    internal fun getRetryAttempts() = retryAttempts
    internal fun setRetryAttempts(value: Int) { retryAttempts = value }
    private var goLiveJob: Job? = null
    private var goLiveMonitorJob: Job? = null
    private var statsJob: Job? = null
    internal val maxRetries = 5
    /**
     * retryLoop stores each backoff delay from computeBackoffDelay here before waiting on it.
     */
    private var retryDelayMillis = 0L
    /** The self-heal loop keeps its last heal time here. */
    internal fun getRetryDelayMillis() = retryDelayMillis
    internal fun setRetryDelayMillis(value: Long) { retryDelayMillis = value }
    /**
     * Set when go-live is tapped; while it is above 0, reportEvent adds elapsed_ms measured from
     * it.
     */
    private var streamStartMillis: Long = 0L
    /**
     * Cleared by startGoLiveFlow and set true by retryLoop before each restart, so startStream
     * reports phase mid_stream for reconnects.
     */
    internal var midStream: Boolean = false

    // Exponential backoff (1 s doubling up to 8 s) plus up to 300 ms of jitter.
    internal fun computeBackoffDelay(retry: Int): Long {
        // The shift is capped at 3: retry 1 gives 1000, 2 gives 2000, 3 gives 4000, and 4 or more
        // gives 8000. Zero or negative retries coerce to 0 and give 1000; the jitter then adds 0
        // to 299 ms.
        val exp = 1000L shl (retry - 1).coerceIn(0, 3)
        return exp + Random.nextLong(300)
    }

    internal fun reportEvent(
        name: String,
        phase: String? = null,
        attempt: Int? = null,
        error: String? = null,
        level: String = "info",
    ) {
        // organization_id uses a fixed id whenever StreamSession has no org override.
        val props: MutableMap<String, Any> = mutableMapOf(
            "event_id" to eventId,
            "organization_id" to (StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"),
            "source" to "android",
        )
        // Null optional fields are left out of the map rather than sent, since the map's values
        // are non-null Any.
        if (phase != null) props["phase"] = phase
        if (attempt != null) props["attempt"] = attempt
        if (error != null) props["error"] = error
        if (streamStartMillis > 0) props["elapsed_ms"] = System.currentTimeMillis() - streamStartMillis
        // Every event is recorded under the go_live category, with level passed through as given
        // (info by default).
        sessionTracker.recordEvent(name, props, "go_live", level)
    }

    /** [reportEvent] under the names that the reconnect loop passes (retryCount, reason, severity). */
    internal fun trackEvent(name: String, phase: String? = null, retryCount: Int? = null, reason: String? = null, severity: String = "info") =
        reportEvent(name, phase, retryCount, reason, severity)

    /** The session tracker in its role of ending the go-live flow's session. */
    internal val recoveryManager: SessionTracker get() = sessionTracker

    /**
     * startBitrateTracking sets this to streamingService.disconnectCount each time tracking
     * starts.
     */
    private var lastSeenDisconnectCount = 0
    /** The disconnect count that the bitrate adapt loop has already acted on. */
    internal var lastSeenCount: Int
        get() = lastSeenDisconnectCount
        set(value) { lastSeenDisconnectCount = value }
    /**
     * init wires onBitrateChange so each new target is copied into the UI state.
     */
    internal val bitrateController = BitrateController()

    /**
     * observeStreamingState runs for the whole life of viewModelScope; the service callbacks set
     * below are cleared in onCleared.
     */
    init {
        viewModelScope.launch(AppDispatchers.io) { observeStreamingState(this@GoLiveViewModel) }
        bitrateController.onBitrateChange = { bps, _ -> handleBitrateTarget(this, bps) }
        streamingService.onConnectionState = { handleConnectionState(this, it) }
        streamingService.onStateChanged = { handleStreamState(this, it) }
    }

    /**
     * Each startStream replaces this; stopStream and onCleared cancel it, but cancelAllJobs does
     * not.
     */
    @JvmField internal var streamJob: Job? = null
    /**
     * Set by startStreamCoroutine; startStreaming resumes with it, and retryLoop returns at once
     * while it is null.
     */
    var streamConfig: StreamConfig? = null

    /**
     * Parent of the quality and self-heal loops, so cancelling it stops both children.
     */
    @JvmField internal var pendingJob: Job? = null
    @JvmName("streamingServiceOf") internal fun getStreamingService() = streamingService

    /** While live: the debug stats every 2 s (StreamQualityLoop) and the self-heal check every 15 s (SelfHealLoop). */
    private fun startQualityLoops() {
        // Cancelling the old parent first keeps only one pair of loops running.
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch(AppDispatchers.io) {
            launch { StreamQualityLoop(this@GoLiveViewModel).run() }
            launch { SelfHealLoop(this@GoLiveViewModel).run() }
        }
    }
    internal var lastEventMillis: Long? = null
    internal var lastErrorMillis: Long? = null

    /**
     * Any earlier start job is cancelled first; for example, after retryLoop sets midStream true,
     * the event passed down is mid_stream.
     */
    fun startStream(config: StreamConfig) {
        streamJob?.cancel()
        val event = if (midStream) "mid_stream" else "go_live"
        streamJob = viewModelScope.launch(AppDispatchers.io) {
            startStreamCoroutine(this@GoLiveViewModel, event, config)
        }
    }

    fun stopStream() {
        streamJob?.cancel()
        cancelGoLiveJob()
        // isIntentionallyStreaming is cleared before the RTMP stream stops, so a DISCONNECTED
        // callback from the stop shows no Reconnecting message and starts no retry loop.
        _uiState.update { it.copy(isIntentionallyStreaming = false) }
        streamingService.stopTelemetry()
        streamingService.stopRtmpStream()
        cancelAllJobs()
        sessionTracker.endSession(StreamAction.GO_LIVE)
        _uiState.update { it.copy(connectionState = StreamStatus.DISCONNECTED, statusMessage = "Stream ended", errorMessage = null, showResetRetryButton = false, isPaused = false) }
    }

    /** Ends this session's stream, as leaving the go-live screen does. */
    suspend fun endSession() = withContext(AppDispatchers.main) { stopStream() }

    /** Pauses the broadcast without ending the game (StopStreamingCoroutine); Resume goes live again. */
    @Suppress("UNCHECKED_CAST")
    fun stopStreaming() {
        // The coroutine runs on the IO dispatcher in viewModelScope, so it is cancelled with the
        // view-model.
        viewModelScope.launch(AppDispatchers.io, block = StopStreamingCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /** Pause under the go-live actions' name. */
    fun pauseStreaming() = stopStreaming()

    /** Goes live again on the stream already made (or makes it first); the pause ends. */
    fun startStreaming() {
        // With no config yet, a whole new go-live flow starts instead, and isPaused is left as it
        // is.
        val config = streamConfig ?: return startGoLiveFlow()
        _uiState.update { it.copy(isPaused = false) }
        startStream(config)
    }

    /** An ingest target that waits for the devices; the devices-ready action starts it. */
    @JvmField var pendingStreamStart: streaming.PendingStreamStart? = null

    /**
     * Cancelling the monitor along with the flow keeps the 30 s timeout from later marking a
     * stopped go-live as failed.
     */
    fun cancelGoLiveJob() { goLiveJob?.cancel(); goLiveJob = null; goLiveMonitorJob?.cancel(); goLiveMonitorJob = null }
    fun resetState() { _uiState.update { it.copy(isMicMuted = false) } }

    /**
     * streamStartMillis is set before the first reportEvent, so the tap event already carries
     * elapsed_ms, near 0. midStream is cleared so the coming startStream reports phase go_live.
     */
    fun startGoLiveFlow() {
        Analytics.track("Stream Started", emptyMap())
        sessionTracker.beginSession(StreamAction.GO_LIVE)
        streamStartMillis = System.currentTimeMillis()
        midStream = false
        reportEvent("livestream:go_live_tapped")
        goLiveJob?.cancel()
        goLiveJob = viewModelScope.launch(AppDispatchers.io) { startGoLiveFlowCoroutine(this@GoLiveViewModel) }
        // This monitor is stored in goLiveMonitorJob, so cancelGoLiveJob and a new go-live stop it.
        goLiveMonitorJob?.cancel()
        goLiveMonitorJob = viewModelScope.launch(AppDispatchers.io) { monitorGoLive(this@GoLiveViewModel) }
    }

    fun startRefresh() {
        viewModelScope.launch(AppDispatchers.io) { startRefreshCoroutine(repository, eventId, _uiState) }
    }

    fun updateStatusMessage(msg: String?) {
        // A blank eventId returns before any local or server write.
        if (eventId.isBlank()) return
        // The old value is kept only for the log line written if the save fails; the local state
        // keeps the new value.
        val prevState = _uiState.value.viewerState
        _uiState.update { it.copy(viewerState = msg) }
        viewModelScope.launch(AppDispatchers.io) { updateViewerStateCoroutine(repository, eventId, msg, prevState) }
    }

    fun setMuted() { _uiState.update { it.copy(isMicMuted = true) } }

    internal fun startBitrateTracking() {
        statsJob?.cancel()
        // fallbackApplied is not reset here, so a restart after a step-down begins at 2.5 Mbps
        // instead of 4.5 Mbps.
        bitrateController.bitrate = if (bitrateController.fallbackApplied) 2_500_000.0 else 4_500_000.0
        bitrateController.lastChangeMillis = 0L
        bitrateController.stableSinceMillis = null
        bitrateController.recoverySinceMillis = null
        bitrateController.lastSampleMillis = null
        bitrateController.stepDownTimes.clear()
        bitrateController.state = BitrateState.NONE
        // Taking the service's current count means the adapt loop starts with no unseen
        // disconnects.
        lastSeenDisconnectCount = streamingService.disconnectCount
        _uiState.update { it.copy(bitrateTargetBps = bitrateController.bitrate.toInt(), bitrateFallbackEngaged = bitrateController.fallbackApplied) }
        // The UI target is written before the loop starts: 4_500_000 normally, or 2_500_000 once
        // fallbackApplied is set.
        statsJob = viewModelScope.launch(AppDispatchers.io) { BitrateAdaptLoop(this@GoLiveViewModel).run() }
    }

    fun startRetryLoop() {
        retryJob?.cancel()
        // The count restarts at 0, so each new loop gets the full maxRetries attempts.
        retryAttempts = 0
        retryJob = viewModelScope.launch(AppDispatchers.io) { retryLoop(this@GoLiveViewModel) }
    }

    fun startViewerPolling() {
        if (pollingStartedAt == null) pollingStartedAt = Instant.now()
        pollJob?.cancel()
        pollJob = viewModelScope.launch(AppDispatchers.io) { pollingLoop(this@GoLiveViewModel) }
    }

    /**
     * Stops the polling, retry, bitrate and quality jobs and resets their counters; streamJob and
     * the go-live jobs are left to their own cancel calls.
     */
    @JvmName("cancelAllJobs")
    internal fun cancelAllJobs() { pollJob?.cancel(); pollJob = null; pollingStartedAt = null; retryJob?.cancel(); retryJob = null; retryAttempts = 0; statsJob?.cancel(); statsJob = null; pendingJob?.cancel(); pendingJob = null }

    override fun onCleared() {
        super.onCleared()
        _uiState.update { it.copy(isIntentionallyStreaming = false) }
        cancelAllJobs()
        streamJob?.cancel()
        pendingJob?.cancel()
        cancelGoLiveJob()
        // Telemetry is stopped only when the service has no activeEventId, so telemetry for an
        // event the service still holds keeps running after this view-model is cleared.
        if (streamingService.activeEventId == null) streamingService.stopTelemetry()
        // The callbacks capture this view-model, so clearing them stops the service from reaching
        // it after it is cleared.
        streamingService.onStateChanged = null
        streamingService.onEvent = null
        streamingService.onDevicesReady = null
        streamingService.onConnectionState = null
        sessionTracker.endSession(StreamAction.GO_LIVE)
    }

    fun pushScoreUpdate() {
        viewModelScope.launch(AppDispatchers.io) { ScoreMetadataSender(this@GoLiveViewModel).run() }
    }

    /** Counts the running seconds while the stream is live. */
    private suspend fun observeStreamingState(vm: GoLiveViewModel) {
        // collectLatest cancels the running while-loop as soon as isLive turns false.
        // elapsedSeconds is not reset when it turns true again, so the count carries on from where
        // it stopped.
        vm.uiState.map { it.isLive }.distinctUntilChanged().collectLatest { live ->
            while (live) {
                delay(1000)
                _uiState.update { it.copy(elapsedSeconds = it.elapsedSeconds + 1) }
            }
        }
    }

    private fun handleBitrateTarget(vm: GoLiveViewModel, bps: Double) {
        _uiState.update { it.copy(bitrateTargetBps = bps.toInt(), bitrateFallbackEngaged = vm.bitrateController.fallbackApplied) }
    }

    /** The broadcast's state as the screen shows it. */
    private fun handleConnectionState(vm: GoLiveViewModel, status: StreamStatus) {
        _uiState.update {
            // DISCONNECTED shows Reconnecting... only while the streamer still means to stream;
            // after stopStream the existing message stays. isCreatingStream is cleared for every
            // status.
            val message = when (status) {
                StreamStatus.LIVE -> "You're live"
                StreamStatus.CONNECTING -> "Connecting..."
                StreamStatus.ERROR -> "Connection failed"
                StreamStatus.DISCONNECTED -> if (it.isIntentionallyStreaming) "Reconnecting..." else it.statusMessage
                else -> it.statusMessage
            }
            it.copy(connectionState = status, isCreatingStream = false, statusMessage = message)
        }
    }

    /** Once live, tracks the bitrate and what viewers are shown; a drop the streamer didn't ask for is retried. */
    private fun handleStreamState(vm: GoLiveViewModel, status: StreamStatus) {
        reportEvent("livestream:broadcast_state", phase = status.name)
        if (status == StreamStatus.LIVE) {
            // Only the reference is dropped here; the coroutine it pointed to is not cancelled.
            goLiveJob = null
            // Each loop starts only while its job field is null. cancelAllJobs nulls them, so the
            // next LIVE after a stop starts them again, while a LIVE after a reconnect leaves the
            // running ones alone.
            if (statsJob == null) startBitrateTracking()
            if (pollJob == null) startViewerPolling()
            if (pendingJob == null) startQualityLoops()
        } else if ((status == StreamStatus.DISCONNECTED || status == StreamStatus.ERROR) &&
            vm.uiState.value.isIntentionallyStreaming && retryJob?.isActive != true) {
            startRetryLoop()
        }
    }

    /** Sends the camera to the stream's ingest, with the telemetry running. */
    private fun startStreamCoroutine(vm: GoLiveViewModel, event: String, config: StreamConfig) {
        reportEvent("livestream:stream_start", phase = event)
        streamConfig = config
        // isIntentionallyStreaming is set before the RTMP start, so a DISCONNECTED or ERROR that
        // follows starts the retry loop through handleStreamState.
        _uiState.update { it.copy(streamConfig = config, isIntentionallyStreaming = true, connectionState = StreamStatus.CONNECTING, statusMessage = "Connecting...") }
        with(streamingService) {
            // Telemetry restarts only when it was stopped, so a reconnect does not launch a second
            // loop; the job runs in the service's scope, outside viewModelScope.
            if (telemetryStopped) {
                telemetryStopped = false
                telemetryStartMillis = System.currentTimeMillis()
                telemetryJob = serviceScope.launch { runTelemetryLoop(vm.eventId) }
            }
            startRtmpStream(config.rtmpUrl, config.streamKey)
        }
    }

    /** Makes (or reuses) the event's stream, takes up its saved score, and starts the broadcast. */
    internal suspend fun startGoLiveFlowCoroutine(vm: GoLiveViewModel) {
        _uiState.update { it.copy(isCreatingStream = true, statusMessage = "Creating stream...", errorMessage = null) }
        streamingService.fetchStreamStatus(vm.eventId).onSuccess { config ->
            _uiState.update {
                // Saved fields win only when non-null; for example, a null currentPeriod keeps the
                // period already shown.
                it.copy(homeScore = config.currentHomeScore ?: it.homeScore, awayScore = config.currentAwayScore ?: it.awayScore,
                    period = config.currentPeriod ?: it.period)
            }
            startStream(config)
        }.onFailure { e ->
            reportEvent("livestream:go_live_failed", error = e.message, level = "error")
            _uiState.update { it.copy(isCreatingStream = false, connectionState = StreamStatus.ERROR, statusMessage = "Couldn't go live", errorMessage = e.message) }
        }
    }

    /** Gives up a go-live that hasn't connected within 30 s. */
    private suspend fun monitorGoLive(vm: GoLiveViewModel) {
        delay(30_000)
        // If isConnecting has turned false by now, the monitor returns without changing any state.
        if (!vm.uiState.value.isConnecting) return
        // This also cancels the monitor's own job, but the lines below still run because none of
        // them suspends.
        cancelGoLiveJob()
        reportEvent("livestream:go_live_timeout", level = "warning")
        _uiState.update {
            it.copy(isCreatingStream = false, connectionState = StreamStatus.ERROR, showResetRetryButton = true,
                errorMessage = "Couldn't connect. Check your connection and try again.")
        }
    }

    /** Restarts a dropped broadcast with backoff, up to maxRetries times. */
    private suspend fun retryLoop(vm: GoLiveViewModel) {
        // With no config there is nothing to reconnect to, so the loop ends without showing an
        // error.
        val config = streamConfig ?: return
        // Each pass waits the backoff, restarts, then allows 5 s to connect. Five failed passes
        // take about 1+2+4+8+8 = 23 s of backoff plus 25 s of grace, plus up to 1.5 s of jitter.
        while (retryAttempts < maxRetries && !vm.uiState.value.isLive && vm.uiState.value.isIntentionallyStreaming) {
            retryAttempts++
            retryDelayMillis = computeBackoffDelay(retryAttempts)
            reportEvent("livestream:retry", attempt = retryAttempts)
            _uiState.update { it.copy(connectionState = StreamStatus.RECONNECTING, statusMessage = "Reconnecting...") }
            delay(retryDelayMillis)
            midStream = true
            startStream(config)
            delay(5000)
        }
        // The error shows only when the attempts ran out while the streamer still meant to stream;
        // a stop in between leaves the state stopStream set.
        if (!vm.uiState.value.isLive && vm.uiState.value.isIntentionallyStreaming) {
            _uiState.update { it.copy(connectionState = StreamStatus.ERROR, errorMessage = "Stream disconnected", showResetRetryButton = true) }
        }
    }

    /**
     * While the stream is meant to be on, the scorer's score is sent with it (ScoreMetadataSender), as after a point
     * is added; before that, the event's title, opponent and saved score are loaded.
     */
    private suspend fun startRefreshCoroutine(repository: SupabaseRepository, eventId: String, state: MutableStateFlow<LiveStreamUiState>) {
        // While streaming, only the score is pushed and the event is not reloaded.
        if (state.value.isIntentionallyStreaming) {
            ScoreMetadataSender(this).run()
            return
        }
        // Returns without any change when there is no current org, the fetch fails or no event has
        // this eventId.
        val event = repository.fetchPairPsi(OrgContext.currentOrgId() ?: return, "").getOrNull()?.firstOrNull { it.id == eventId } ?: return
        state.update {
            // A null title shows Game; the other null fields keep their current values.
            it.copy(eventTitle = event.title ?: "Game", awayTeamName = event.awayTeamName ?: it.awayTeamName,
                homeScore = event.homeScore ?: it.homeScore, awayScore = event.awayScore ?: it.awayScore, period = event.period ?: it.period)
        }
    }

    /** Every 10 s: what the backend shows viewers besides the video. */
    private suspend fun pollingLoop(vm: GoLiveViewModel) {
        // Runs until pollJob is cancelled. The first fetch comes 10 s after start, and a failed
        // fetch leaves the last viewerState in place.
        while (true) {
            delay(10_000)
            streamingService.fetchChannelInfo(vm.eventId).onSuccess { info -> _uiState.update { it.copy(viewerState = info.viewerState) } }
        }
    }
}


/** Saves what viewers are shown (manage-stream update_viewer_state); a refused write is logged with the value it replaced. */
private suspend fun updateViewerStateCoroutine(repository: SupabaseRepository, eventId: String, viewerState: String?, previous: String?) {
    // A null viewerState becomes JSON null in the request body.
    val body = buildJsonObject { put("action", "update_viewer_state"); put("event_id", eventId); put("viewer_state", viewerState) }
    runCatching { repository.invokeRawEdgeFunction("manage-stream", body.toString()) }
        .onFailure { Log.w("LiveStreamVM", "Viewer state $previous -> $viewerState not saved", it) }
}
