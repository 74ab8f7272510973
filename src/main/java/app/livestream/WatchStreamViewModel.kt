/*
 * Drives the watch screen for one event: it loads the event row for the session's org, publishes
 * each change through one immutable WatchStreamUiState held in a MutableStateFlow, and hands
 * playback to startPlayback and the player setup. Background work runs as coroutines in
 * viewModelScope, and several Job fields hold them so cancelJobs can stop them and release the
 * player when the view-model is cleared. Score edits and stat tags are applied to the state first
 * and then written through EdgeFunctionClient; a failed tag save removes its pending entry.
 * Session telemetry brackets the view-model's life, with begin and watch:appear in init and
 * watch:disappear and end in onCleared. A companion map lets other code find the live view-model
 * for an event id.
 */
package app.livestream

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.auth2.StreamAction
import app.auth2.tagFlow
import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import app.stream.StreamSession
import app.streaming.Analytics
import app.streaming.StreamSponsor
import app.streaming.StreamingService
import io.github.jan.supabase.SupabaseClient
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import tv.privelor.appspace.data.model.GameTag
import tv.privelor.appspace.data.model.TeamEvent
import java.util.UUID

/**
 * Construction has side effects: init registers the instance, reports the appear event and starts
 * loading, so creating one begins a watch session.
 */
class WatchStreamViewModel(
    private val appContext: Context,
    internal val repository: EdgeFunctionClient,
    internal val streamingService: StreamingService,
    internal val supabaseClient: SupabaseClient,
    private val httpClient: HttpClient,
    internal val authRepository: AuthRepository,
    internal val sessionTracker: SessionTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once from the saved state; every fetch, report and the companion map key use this
     * value, so it stays the same for the instance's life.
     */
    @JvmField internal val eventId: String = savedStateHandle.get<String>("eventId") ?: ""
    /**
     * Single source of truth for the screen; writers go through update, which applies its lambda
     * against the latest value, so coroutines on the default dispatcher don't overwrite each
     * other's changes.
     */
    internal val _uiState = MutableStateFlow(WatchStreamUiState())
    val uiState: StateFlow<WatchStreamUiState> = _uiState.asStateFlow()
    @JvmField internal val stateFlow = flow.StateFlow(_uiState)
    /**
     * _state and state both return the same _uiState object on each read.
     */
    internal val _state get() = _uiState
    internal val state get() = _uiState

    /**
     * cancelJobs, retryPlayback and playReplay each release this player before setting it to null.
     */
    @JvmField var player: ExoPlayer? = null
    /** The player as Java callers read it (the field is public for the player setup). */
    fun getPlayer(): ExoPlayer? = player
    /**
     * cancelJobs cancels clockJob, realtimeJob, sponsorJob, statusJob, pollJob and refreshJob; of
     * these, only statusJob and refreshJob are also reset to null there.
     */
    internal var clockJob: Job? = null
    internal var realtimeJob: Job? = null
    internal var sponsorJob: Job? = null
    internal var statusJob: Job? = null
    internal var pendingJob: Job? = null
    private var pollJob: Job? = null
    @JvmField internal var refreshJob: Job? = null
    /**
     * Construction time; onCleared subtracts it from the clock to report how long the screen was
     * open.
     */
    private val startMs = System.currentTimeMillis()

    /**
     * Shared value: bufferRefreshDelayMs and retryDelay both return these 5 s.
     */
    private val REFRESH_DELAY_MS = 5_000L
    private val FALLBACK_DELAY_MS = 10_000L
    internal val fallbackDelayMs get() = FALLBACK_DELAY_MS
    /**
     * Wait between a confirmed end and the Game Over flip in scheduleGameOver; the end is checked
     * again after it.
     */
    private val GAME_OVER_DELAY_MS = 30_000L
    internal val gameOverDelayMs get() = GAME_OVER_DELAY_MS
    /** The viewer-status poll's interval (viewerStatusPollLoop). */
    internal val statePollMs = 8_000L
    /**
     * Exposed as maxRetries; retry() resets retryCount to 0 before loading again.
     */
    private val MAX_RETRIES = 5

    private var lastUpdateMs: Long = 0
    @JvmField internal var isMuted = false
    @JvmField internal var isFullscreen = false
    /**
     * Whether the realtime score subscription is currently live. Reported as
     * `watch:realtime_score_sub_dropped` when the view model is cleared.
     */
    internal var realtimeSubscribed: Boolean = false
    /** Locked playback id for this watch session. */
    @JvmField internal var activePlaybackId: String? = null
    /**
     * Backing store for lastMetadataMillis.
     */
    internal var lastEventMs: Long = 0
    internal var isPolling = false
    internal var retryCount = 0
    /**
     * Shared value: archiveProbeDelayMs and replayReadyDelayMs both give these 30 s.
     */
    private val ARCHIVE_PROBE_DELAY_MS = 30_000L
    internal val archiveProbeDelayMs get() = ARCHIVE_PROBE_DELAY_MS
    /** How long after the game ends its replay counts as ready (the archive probe's delay). */
    internal val replayReadyDelayMs get() = ARCHIVE_PROBE_DELAY_MS
    /**
     * Sleep before each refetch in refreshArchive.
     */
    private val ARCHIVE_CHECK_INTERVAL_MS = 5_000L
    // Retry schedule for the archive manifest probe:
    // immediate → +1.5s → +4s → +8s.
    private val ARCHIVE_RETRY_DELAYS_MS = listOf(0L, 1_500L, 4_000L, 8_000L)
    /**
     * Set only by scheduleGameOver; cancelPendingGameOver and cancelJobs cancel it and clear it.
     */
    private var gameOverJob: Job? = null
    internal var isLiveFallbackActive = false
    /**
     * Holds the timer that restartStream starts to clear its toast; restartStream cancels it
     * before starting another.
     */
    private var liveFallbackJob: Job? = null
    // Incremented on each entry into a break state
    private var breakCount = 0
    // De-dup sponsor impressions per (sponsor, slot, breakCount)
    private val trackedImpressionKeys = mutableSetOf<String>()

    /**
     * The instance goes into the companion map first, so forEvent can find it by the time
     * startWatching's coroutine runs.
     */
    init {
        watching[eventId] = this
        Analytics.mixpanel?.track("Stream Watched", null)

        // The user id is read once here, at construction.
        _uiState.update { it.copy(currentUserId = authRepository.userId) }
        sessionTracker.begin(StreamAction.WATCH)

        // The org id falls back to a fixed id whenever StreamSession has no override; the same
        // fallback recurs in each org lookup below.
        sessionTracker.reportEvent(
            eventType = "watch:appear",
            detail = mapOf(
                "event_id" to eventId,
                "organization_id" to (StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"),
                "source" to "android",
            ),
            screen = "watch",
        )

        startWatching()
    }

    /**
     * Counts a break only when entering a timeout or halftime state that differs
     * from the current viewer state.
     */
    internal fun countBreak(newState: String?) {
        // Example: with viewerState live, newState timeout raises breakCount; another timeout
        // while viewerState is still timeout does not, and live returns early.
        val isBreak = newState == "timeout" || newState == "halftime"
        if (!isBreak) return
        // The comparison reads the current viewerState, so callers must call this before storing
        // the new state, or the break is never counted.
        if (newState != _uiState.value.viewerState) breakCount++
    }

    /**
     * Cancels any pending Game Over scheduling. Idempotent — safe to call when
     * no job is pending.
     */
    internal fun cancelPendingGameOver(reason: String) {
        // Only an active job is cancelled and logged, so repeated calls produce at most one log
        // line.
        if (gameOverJob?.isActive == true) {
            gameOverJob?.cancel()
            gameOverJob = null
            Log.i("WatchStream", "[WatchStream/state] cancel pending Game Over reason=$reason")
        }
    }

    /** One line summarizing the event status and the live/game-over flags. */
    internal fun logState(reason: String) {
        // One snapshot is read so every field in the line comes from the same state.
        val s = _uiState.value
        val event = s.event
        val status = event?.streamStatus
        val ended = event?.gameEndedAt
        Log.i(
            "WatchStream",
            "[WatchStream/state] event=$eventId status=$status ended=$ended isLive=${s.isLive} isGameOver=${s.isGameOver} reason=$reason",
        )
    }

    /**
     * Probe the canonical HLS manifest, retrying on the ARCHIVE_RETRY_DELAYS_MS
     * schedule. A 2xx status means the archive is playable.
     */
    internal suspend fun probeArchive(playbackId: String, eventId: String): Boolean {
        // The manifest address is built from the playback id alone; eventId only labels the
        // reports.
        val url = "https://stream.mux.com/$playbackId.m3u8"
        // Four attempts; because each delay comes before its attempt, they start about 0, 1.5, 5.5
        // and 13.5 s after the call, and the first 2xx returns at once.
        for ((index, delayMs) in ARCHIVE_RETRY_DELAYS_MS.withIndex()) {
            if (delayMs > 0) delay(delayMs)
            val attempt = index + 1
            try {
                val response = httpClient.get(url) {
                    header("Accept", "application/vnd.apple.mpegurl")
                    tagFlow(StreamAction.WATCH)
                }
                val status = response.status.value
                // Any 3xx, 4xx or 5xx counts as not ready and falls through to the next attempt;
                // such attempts are reported at warn level.
                val ok = status in 200..299
                sessionTracker.reportEvent(
                    eventType = "watch:archive_probe",
                    detail = mapOf(
                        "event_id" to eventId,
                        "source" to "android",
                        "archive_id" to playbackId,
                        "attempt" to attempt,
                        "status" to status,
                        "ok" to ok,
                    ),
                    screen = "watch",
                    level = if (ok) "info" else "warn",
                )
                if (ok) return true
            } catch (e: Exception) {
                // Treat as not-ready and retry.
                Log.w("WatchStreamVM", "Archive probe attempt $attempt threw: ${e.message}")
                // A thrown request is reported with its message, or its class name when the
                // message is null, and the loop goes on to the next delay.
                sessionTracker.reportEvent(
                    eventType = "watch:archive_probe_exception",
                    detail = mapOf(
                        "event_id" to eventId,
                        "source" to "android",
                        "archive_id" to playbackId,
                        "attempt" to attempt,
                        "reason" to (e.message ?: e.javaClass.simpleName),
                    ),
                    screen = "watch",
                    level = "warn",
                )
            }
        }
        // Reached only after all four attempts failed or threw.
        return false
    }

    /** Re-fetch the event row to pick up a fresh `muxArchivePlaybackId`. */
    internal suspend fun refetchArchivePlaybackId(eventId: String): String? {
        // Loads the org's event list and picks the row by id; a failed Result, a missing row or a
        // thrown exception each give null.
        return try {
            val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
            val fresh = repository.fetchPairPsi(orgId, "")
                .getOrNull()?.firstOrNull { it.id == eventId }
            fresh?.muxArchivePlaybackId
        } catch (e: Exception) {
            Log.w("WatchStreamVM", "Archive id refetch failed: ${e.message}")
            null
        }
    }

    /**
     * Schedules the Game Over countdown once the stream is confirmed ended,
     * unless a countdown is already running.
     */
    internal fun scheduleGameOver(ended: String?, status: String?, reason: String) {
        // StreamStatus.isStreamEnded judges the ended time, status and current archive id; when it
        // does not confirm the end, nothing is scheduled and only a log line is written.
        if (!StreamStatus.isStreamEnded(ended, status, _uiState.value.event?.muxArchivePlaybackId)) {
            Log.i(
                "WatchStream",
                "[WatchStream/state] suppress Game Over flip — unconfirmed ended=$ended status=$status reason=$reason",
            )
            return
        }
        // A running countdown wins: a later call neither restarts nor extends its 30 s wait.
        if (gameOverJob?.isActive == true) return
        gameOverJob = viewModelScope.launch(AppDispatchers.default) {
            delay(GAME_OVER_DELAY_MS)
            // After the wait the archive id is read fresh, while ended and status are the values
            // captured when scheduling; if the check fails then, isGameOver stays false and the
            // job just ends.
            val archivePlaybackId = _uiState.value.event?.muxArchivePlaybackId
            if (StreamStatus.isStreamEnded(ended, status, archivePlaybackId)) {
                // isLive is cleared in the same update that sets isGameOver, so observers never
                // see both true from this path.
                _uiState.update { it.copy(isGameOver = true, isLive = false) }
                logState(reason)
            }
        }
    }

    /** Shows the restart toast for the given reason. */
    internal fun restartStream(reason: String) {
        // Cancelling first means a second call restarts the 3 s window instead of an older timer
        // clearing the newer toast early.
        liveFallbackJob?.cancel()

        _uiState.update { it.copy(restartToast = reason) }
        liveFallbackJob = viewModelScope.launch(AppDispatchers.default) {
            delay(3000)
            _uiState.update { it.copy(restartToast = null) }
        }
    }

    /** Follow the org live redirect or finish the static Event-not-found state. */
    internal suspend fun fallbackToLiveEvent() {
        // Each outcome below sets isLoading to false: a valid redirect sets redirectToEventId, and
        // every other path sets the same Event not found message.
        val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        if (orgId.isBlank()) {
            _uiState.update {
                it.copy(isLoading = false, errorMessage = "Event not found")
            }
            return
        }
        try {
            // The session's access token is sent as bearer auth only when one exists; otherwise
            // the request goes without it.
            val response = httpClient.get("${app.repository.BuildConfig.SUPABASE_URL}/api/orgs/$orgId/live") {
                authRepository.accessToken?.let { bearerAuth(it) }
                header("Accept", "application/json")
                tagFlow(StreamAction.WATCH)
            }
            when (response.status) {
                // 204 means nothing is live for this org.
                HttpStatusCode.OK -> {
                    val body = response.body<Map<String, JsonElement>>()
                    // A missing key or a value that isn't a JSON primitive gives null through
                    // runCatching instead of throwing.
                    val newEventId = body["event_id"]?.let {
                        runCatching { it.jsonPrimitive.content }.getOrNull()
                    }
                    // Redirecting to the same id would reload this screen and miss again, so it is
                    // treated as not found.
                    if (newEventId.isNullOrBlank() || newEventId == eventId) {
                        _uiState.update {
                            it.copy(isLoading = false, errorMessage = "Event not found")
                        }
                        return
                    }
                    Log.d("WatchStreamVM", "Live fallback hit: redirecting to $newEventId")
                    // The UI watches redirectToEventId to navigate; onNavigationHandled clears it
                    // afterwards so the redirect is acted on once.
                    _uiState.update {
                        it.copy(isLoading = false, redirectToEventId = newEventId)
                    }
                }
                HttpStatusCode.NoContent -> {
                    Log.d("WatchStreamVM", "Live fallback returned 204 — nothing live for org $orgId")
                    _uiState.update {
                        it.copy(isLoading = false, errorMessage = "Event not found")
                    }
                }
                else -> {
                    Log.w("WatchStreamVM", "Live fallback returned ${response.status} — falling through")
                    _uiState.update {
                        it.copy(isLoading = false, errorMessage = "Event not found")
                    }
                }
            }
        } catch (e: Exception) {
            Log.w("WatchStreamVM", "Live fallback failed: ${e.message}")
            _uiState.update {
                it.copy(isLoading = false, errorMessage = "Event not found")
            }
        }
    }

    /** Locally adjust scores (optimistic) and persist them. */
    fun adjustScore(homeDelta: Int, awayDelta: Int) {
        // Clamped at zero: a home score of 1 with delta -3 becomes 0, not -2.
        _uiState.update {
            it.copy(
                homeScore = maxOf(0, it.homeScore + homeDelta),
                awayScore = maxOf(0, it.awayScore + awayDelta)
            )
        }
        // The write sends the whole current score, read when the coroutine runs, not the delta; a
        // failed write is only logged and the local score stays as shown.
        viewModelScope.launch(AppDispatchers.default) {
            val s = _uiState.value
            repository.updateEventById(
                eventId,
                buildJsonObject {
                    put("home_score", s.homeScore)
                    put("away_score", s.awayScore)
                }
            ).onFailure { error ->
                Log.w("WatchStreamVM", "Score update failed: ${error.message}")
            }
        }
    }

    /**
     * Creates a game tag and adds it to the pending optimistic list.
     */
    fun addHighlight(tagType: String, statKind: String?, rosterId: String) {
        // Local id that links the optimistic entry to the server result below; it is not sent to
        // the server.
        val pendingId = UUID.randomUUID().toString()
        val rosterItem = _uiState.value.filmPlayers.find { it.rosterId == rosterId }
        // The jersey comes from filmPlayers; when the roster id isn't there, the label gets no
        // suffix.
        val jersey = rosterItem?.gridLabel
        val label = if (tagType == "stat") {
            GameTag.statKindLabel(statKind)
        } else {
            "Highlight"
        }
        // Example: made_3pt for a player whose gridLabel is 23 gives the statKindLabel text
        // followed by a space and 23.
        val displayLabel = if (jersey != null) "$label $jersey" else label

        _uiState.update {
            it.copy(
                pendingTags = it.pendingTags + PendingGameTag(
                    id = pendingId,
                    serverId = null,
                    label = displayLabel,
                    tagType = tagType,
                    statKind = statKind
                )
            )
        }

        // Update score for made shots
        val points = when (statKind) {
            "made_ft" -> 1
            "made_2pt" -> 2
            "made_3pt" -> 3
            else -> 0
        }
        // Only made shots move the score, and only the home side: made_2pt calls adjustScore(2,
        // 0).
        if (points > 0) {
            adjustScore(points, 0)
        }

        viewModelScope.launch(AppDispatchers.default) {
            val result = repository.createGameTag(
                eventId,
                buildJsonObject {
                    put("event_id", eventId)
                    put("tag_type", tagType)
                    // stat_kind is left out, not sent as null, when there is none, as for plain
                    // highlights.
                    if (statKind != null) put("stat_kind", statKind)
                    put("roster_id", rosterId)
                }
            )
            // Success sets serverId to the fixed marker pending-confirmed; failure removes the
            // entry. Both match on pendingId, so other pending tags are untouched.
            if (result.isSuccess) {
                _uiState.update { state ->
                    state.copy(
                        pendingTags = state.pendingTags.map {
                            if (it.id == pendingId) it.copy(serverId = "pending-confirmed") else it
                        }
                    )
                }
            } else {
                // Rollback the pending marker
                _uiState.update { state ->
                    state.copy(
                        pendingTags = state.pendingTags.filter { it.id != pendingId }
                    )
                }
            }
        }
    }

    /**
     * Loading entry point, called from init and retry(); when the row is absent or the fetch
     * failed, fallbackToLiveEvent chooses between a redirect and the not-found state.
     */
    internal fun startWatching() {
        viewModelScope.launch(AppDispatchers.default) {
            val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
            val event = repository.fetchPairPsi(orgId, "")
                .getOrNull()?.firstOrNull { it.id == eventId }
            if (event == null) {
                fallbackToLiveEvent()
                return@launch
            }
            // isLoading is cleared as soon as the row is found, before playback starts.
            _uiState.update { it.copy(event = event, isLoading = false) }
            onEventUpdated(event)
            // Only the streamStatus value active asks for live playback; any other status goes to
            // startPlayback as not live.
            startPlayback(event.streamStatus == "active", event)
        }
    }

    /** Track a sponsor impression (once per break per slot) */
    fun trackSponsorImpression(sponsor: StreamSponsor, slot: String) {
        // Pre-stream uses sentinel 0.
        val breakIndex = if (slot == "pre_stream") 0 else breakCount
        // Example: sponsor s1 in pre_stream always gives s1:pre_stream:0, so it counts once per
        // view-model; in a slot named banner after two breaks it gives s1:banner:2 and counts
        // again after the next break.
        val key = "${sponsor.id}:$slot:$breakIndex"
        // Set.add returns false for a key already present, which ends the call before reporting.
        if (!trackedImpressionKeys.add(key)) return  // Already tracked — de-dup
        val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        sessionTracker.reportEvent(
            eventType = "watch:sponsor_impression",
            detail = mapOf(
                "sponsor_id" to sponsor.id,
                "slot" to slot,
                "event_id" to eventId,
                "org_id" to orgId,
                "source" to "android",
            ),
            screen = "watch",
        )
    }

    /** Refresh live status when screen resumes */
    fun refreshLiveStatus() {
        // A failed fetch or a missing row changes nothing; only a found row goes through
        // onEventUpdated.
        viewModelScope.launch(AppDispatchers.default) {
            val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
            repository.fetchPairPsi(orgId, "")
                .getOrNull()?.firstOrNull { it.id == eventId }
                ?.let { onEventUpdated(it) }
        }
    }

    /** Cleanup on destroy */
    override fun onCleared() {
        super.onCleared()
        // The two-argument remove drops the entry only if it still maps to this instance, so a
        // newer view-model for the same event keeps its registration.
        watching.remove(eventId, this)
        val capturedEventId = eventId

        // Report the score channel as dropped if it was still subscribed.
        if (realtimeSubscribed) {
            realtimeSubscribed = false
            sessionTracker.reportEvent(
                eventType = "watch:realtime_score_sub_dropped",
                detail = mapOf(
                    "event_id" to capturedEventId,
                    "source" to "android",
                    "channel" to "score-$capturedEventId",
                    "reason" to "onCleared",
                ),
                screen = "watch",
            )
        }

        // Jobs are cancelled and the player is released before the final report, which then reads
        // the last state.
        cancelJobs()

        // Emit `watch:disappear`.
        val durationMs = System.currentTimeMillis() - startMs
        val s = _uiState.value
        // The first match wins: an error message outranks game over, which outranks live.
        val finalState = when {
            s.errorMessage != null -> "error"
            s.isGameOver -> "game_over"
            s.isLive -> "live"
            else -> "replay_or_idle"
        }
        sessionTracker.reportEvent(
            eventType = "watch:disappear",
            detail = mapOf(
                "event_id" to capturedEventId,
                "source" to "android",
                "duration_ms" to durationMs,
                "final_state" to finalState,
            ),
            screen = "watch",
        )

        // Closes the WATCH action begun in init.
        sessionTracker.end(StreamAction.WATCH)
    }

    /**
     * Besides cancelling jobs, clears activePlaybackId and releases the player, so the player
     * stops when the screen goes away.
     */
    private fun cancelJobs() {
        clockJob?.cancel()
        realtimeJob?.cancel()
        sponsorJob?.cancel()
        statusJob?.cancel()
        statusJob = null
        pollJob?.cancel()
        refreshJob?.cancel()
        refreshJob = null
        gameOverJob?.cancel()
        gameOverJob = null
        activePlaybackId = null
        player?.release()
        player = null
    }

    /**
     * Handle event state updates
     */
    fun onEventUpdated(event: TeamEvent) {
        // Only the value active counts as live.
        val running = event.streamStatus == "active"

        viewModelScope.launch(AppDispatchers.default) {
            // A null score on the row keeps the current local score rather than resetting it. The
            // update runs in a new coroutine, so the state may change after this function returns.
            _uiState.update { it.copy(event = event, isLive = running, homeScore = event.homeScore ?: it.homeScore, awayScore = event.awayScore ?: it.awayScore) }
        }
    }

    /**
     * Toggle details visibility
     */
    fun toggleDetails() {
        // Flips showControls, the same flag that toggleControls and the auto-hide timer change.
        _uiState.update {
            it.copy(showControls = !it.showControls)
        }
    }

    // The player's setup and listener, and the watch screen's controls.
    @JvmField internal val context: Context = appContext
    @JvmField internal val telemetrics: SessionTracker = sessionTracker
    /** When the current player was built; the first frame's delay is measured from it. */
    @JvmField internal var lastUpdateMillis: Long = 0
    /**
     * Read-only alias of lastUpdateMillis.
     */
    internal val lastEventMillis: Long get() = lastUpdateMillis
    /** When the last in-band score cue was applied. */
    internal var lastMetadataMillis: Long
        get() = lastEventMs
        set(value) { lastEventMs = value }
    internal var retryJob: Job? = null
    internal var hasReportedReady = false
    internal var isBufferingTracked = false
    internal val bufferRefreshDelayMs: Long get() = REFRESH_DELAY_MS
    internal val maxRetries: Int get() = MAX_RETRIES
    internal val retryDelay: Long get() = REFRESH_DELAY_MS
    private var controlsJob: Job? = null
    /**
     * Set by onScreenStarted and cleared by onScreenStopped, so the keep-screen-on flag is removed
     * from the same window it was added to.
     */
    private var screenWindow: android.view.Window? = null

    /** Builds the event's player for [url] (PlayerSetupCoroutine); runs on the main thread. */
    internal fun setupCoroutine(isLive: Boolean, url: String) {
        // Calls PlayerSetupCoroutine's invokeSuspend directly with this view-model and a null
        // continuation, then clears isLoading once that call returns.
        PlayerSetupCoroutine(this, isLive, url, null).invokeSuspend(Unit)
        _uiState.update { it.copy(isLoading = false) }
    }

    /** Fetches the event's status again after the live player stalled. */
    internal fun refreshStreamInfo() = refreshLiveStatus()

    /** Drops the player and builds it again for the current event. */
    internal fun retryPlayback() {
        // Without a loaded event there is nothing to rebuild, so the call does nothing.
        val event = _uiState.value.event ?: return
        // Runs on the main dispatcher, where the player is released and rebuilt; the current
        // isLive decides between live and replay.
        viewModelScope.launch(AppDispatchers.Main) {
            player?.release()
            player = null
            startPlayback(_uiState.value.isLive, event)
        }
    }

    fun onNavigationHandled() = _uiState.update { it.copy(redirectToEventId = null) }

    /** Keeps the screen on while the stream is watched. */
    fun onScreenStarted(context: Context) {
        // Only an Activity context yields a window; any other context leaves screenWindow null and
        // the flag unset.
        screenWindow = (context as? android.app.Activity)?.window
        screenWindow?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun onScreenStopped() {
        screenWindow?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        screenWindow = null
    }

    private var playOnStart = true

    /** Fetches the event again each time the screen resumes, and holds the player while it is stopped. */
    fun onLifecycleEvent(event: androidx.lifecycle.Lifecycle.Event) {
        when (event) {
            // Skipped while the first load is still running, so a resume during it doesn't start a
            // second fetch.
            androidx.lifecycle.Lifecycle.Event.ON_RESUME -> if (!_uiState.value.isLoading) refreshLiveStatus()
            androidx.lifecycle.Lifecycle.Event.ON_STOP -> {
                // Remembers whether playback was requested before pausing, so ON_START resumes
                // only a player that was playing or about to play.
                playOnStart = player?.playWhenReady == true
                player?.pause()
            }
            androidx.lifecycle.Lifecycle.Event.ON_START -> if (playOnStart) player?.play()
            else -> Unit
        }
    }

    /** Shown controls hide again after a few seconds. */
    fun onControlsVisibilityChanged(visible: Boolean) {
        controlsJob?.cancel()
        // Each change cancels the previous timer; showing controls starts a fresh 4 s countdown,
        // and hiding only cancels.
        if (visible) controlsJob = viewModelScope.launch {
            delay(CONTROLS_HIDE_MS)
            _uiState.update { it.copy(showControls = false) }
        }
    }

    fun toggleControls() {
        val position = player?.currentPosition
        // Keeps the last known position when there is no player.
        _uiState.update { it.copy(showControls = !it.showControls, playbackPosition = position ?: it.playbackPosition) }
    }

    fun retry() {
        // Starts over with a fresh retry count and the loading state, then runs the whole load
        // again.
        retryCount = 0
        _uiState.update { it.copy(errorMessage = null, isLoading = true, isRetrying = false) }
        startWatching()
    }

    fun stopPlayback() {
        player?.stop()
    }

    /** Plays the finished game's recording. */
    fun playReplay() {
        val event = _uiState.value.event ?: return
        // The flags are cleared first so the Game Over view gives way before the player is rebuilt
        // as not live.
        _uiState.update { it.copy(isGameOver = false, isLive = false) }
        viewModelScope.launch(AppDispatchers.Main) {
            player?.release()
            player = null
            startPlayback(false, event)
        }
    }

    fun incrementHomeScore() = adjustScore(1, 0)
    fun decrementHomeScore() = adjustScore(-1, 0)
    fun incrementAwayScore() = adjustScore(0, 1)
    fun decrementAwayScore() = adjustScore(0, -1)

    fun seekToTag(tag: GameTag) {
        // Seconds become milliseconds: a tag at 90 s seeks to 90000.
        player?.seekTo((tag.streamElapsedSeconds * 1000).toLong())
    }

    fun togglePlayPause() {
        val p = player ?: return
        if (p.isPlaying) p.pause() else p.play()
    }

    fun toggleStatPanel() = _uiState.update { it.copy(statsExpanded = !it.statsExpanded) }
    /**
     * recordStat clears both armed selections.
     */
    fun onStatCategorySelected(statKind: String) = _uiState.update { it.copy(armedStatKind = statKind) }
    fun onStatPlayerSelected(rosterId: String) = _uiState.update { it.copy(armedPlayerRosterId = rosterId) }
    fun onStatPeriodSelected(period: Int) = _uiState.update { it.copy(period = period) }

    /** Records [statKind] for the player [rosterId] as a stat tag, then clears the selection. */
    fun recordStat(statKind: String, rosterId: String) {
        // Goes through addHighlight, so made shots also change the home score.
        addHighlight("stat", statKind, rosterId)
        _uiState.update { it.copy(armedStatKind = null, armedPlayerRosterId = null) }
    }

    private val CONTROLS_HIDE_MS = 4_000L

    /** While a replay plays: the event's archive playback id again every few seconds, kept on the event when it changed. */
    suspend fun refreshArchive() {
        // Never returns on its own; it ends only when the coroutine running it is cancelled. A
        // null refetch skips to the next round, and the event changes only when the id differs.
        while (true) {
            delay(ARCHIVE_CHECK_INTERVAL_MS)
            val fresh = refetchArchivePlaybackId(eventId) ?: continue
            if (fresh != _uiState.value.event?.muxArchivePlaybackId) {
                _uiState.update { it.copy(event = it.event?.copy(muxArchivePlaybackId = fresh)) }
            }
        }
    }

    /** The realtime transport's state (e.g. "SUBSCRIBED", "CLOSED") as the event row's subscription reports it. */
    internal fun setTransportStatus(status: String) = _uiState.update { it.copy(transportStatus = status) }

    /** A score not yet confirmed by the server: shown at once, with the players it names. */
    internal fun applyPendingScore(home: Int, away: Int, period: Int, players: List<tv.privelor.appspace.data.model.FilmPlayer>) =
        _uiState.update { it.copy(homeScore = home, awayScore = away, period = period, filmPlayers = players.ifEmpty { it.filmPlayers }) }

    /** The server's event row: its score replaces any pending one. */
    internal fun applyOfficialScore(event: TeamEvent) = onEventUpdated(event)

    // The static entries that the saved continuations (ContinuationState, ControllerContinuation,
    // SecondaryContinuation) re-enter with the view-model first.
    companion object {
        // Static forwarders: each takes the view-model first and calls the matching member.
        @JvmStatic
        suspend fun probeArchive(viewModel: WatchStreamViewModel, playbackId: String, eventId: String): Boolean =
            viewModel.probeArchive(playbackId, eventId)

        @JvmStatic
        suspend fun refetchArchivePlaybackId(viewModel: WatchStreamViewModel, eventId: String): String? =
            viewModel.refetchArchivePlaybackId(eventId)

        @JvmStatic
        suspend fun fallbackToLiveEvent(viewModel: WatchStreamViewModel) = viewModel.fallbackToLiveEvent()

        /** The watch view-models by event id while they live: the loops' start forms (LoadEventCoroutine) reach theirs here. */
        private val watching = java.util.concurrent.ConcurrentHashMap<String, WatchStreamViewModel>()

        // Returns null once that event's view-model has been cleared, or if none was created.
        internal fun forEvent(eventId: String): WatchStreamViewModel? = watching[eventId]
    }
}
