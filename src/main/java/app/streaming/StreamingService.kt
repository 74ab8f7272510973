package app.streaming

import android.content.Context
import android.util.Log
import app.repository.EdgeFunctionClient
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.amazonaws.ivs.broadcast.Device
import com.amazonaws.ivs.broadcast.ImageDevice
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * An event's live stream: its ingest target, score and status on the backend (edge function manage-stream), and the
 * camera broadcast to the ingest through the IVS broadcast session.
 */
class StreamingService(internal val context: Context, private val edge: EdgeFunctionClient) {
    @JvmField var broadcastSession: BroadcastSession? = null
    @JvmField var videoDevice: Device? = null
    @JvmField var microphone: Device? = null
    @JvmField var useBackCamera = false
    @JvmField var onEvent: ((Any?) -> Any?)? = null
    @JvmField var activeEventId: String? = null
    @JvmField var activeStreamId: String? = null
    var onStateChanged: ((StreamStatus) -> Unit)? = null
    var onConnectionState: ((StreamStatus) -> Unit)? = null
    var onDevicesReady: (() -> Unit)? = null
    var devicesReady = false
    /** The streamer's mute flag, as the mic toggle sets it and the mute telemetry sends it. */
    @JvmField var isMicMuted = false
    var disconnectCount = 0

    @JvmField val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var telemetryJob: Job? = null
    var telemetryEventId: String? = null
    var telemetrySampleCount = 0
    var droppedFrameCount = 0
    var reconnectCount = 0
    var lowBitrateCount = 0
    var errorCount = 0
    var bytesSent = 0L
    var peakBitrateKbps = 0
    var telemetryStartMillis = 0L
    var telemetryStopped = true

    fun getActiveEventId(): String? = activeEventId

    /** When the broadcast last went live (0 when it isn't), for the stream quality loop's uptime. */
    var startTimeMillis = 0L
    /** Whether the broadcast sends 720p instead of 1080p. */
    @JvmField var lowResolution = false
    @JvmName("startTimeMillisOf") fun getStartTimeMillis() = startTimeMillis
    @JvmName("disconnectCountOf") fun getDisconnectCount() = disconnectCount
    @JvmName("reconnectCountOf") fun getReconnectCount() = reconnectCount
    fun getLowResolution() = lowResolution
    /** The disconnects counted while the telemetry ran, under the bitrate adapt loop's name. */
    val streamerMuted: Int get() = disconnectCount

    val frameDrops: Int @JvmName("frameDropsOf") get() = getFrameDrops()

    /** The measured send rate in bits per second since the broadcast went live (0 before any bytes). */
    fun getFrameDrops(): Int {
        val seconds = (System.currentTimeMillis() - startTimeMillis) / 1000.0
        return if (startTimeMillis > 0 && seconds > 0) (bytesSent * 8 / seconds).toInt() else 0
    }
    /** "wifi", "cellular", "ethernet" or "unknown", from the active network. */
    fun getNetworkType(): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager ?: return "unknown"
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "unknown"
        return when {
            caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "unknown"
        }
    }

    private suspend fun call(action: String, eventId: String?, fields: Map<String, Any?> = emptyMap()): JsonObject {
        val body = buildJsonObject {
            put("action", action)
            eventId?.let { put("event_id", it) }
            for ((k, v) in fields) when (v) {
                is Number -> put(k, v)
                is Boolean -> put(k, v)
                else -> put(k, v?.toString())
            }
        }
        val reply = edge.json.parseToJsonElement(edge.invokeRawEdgeFunction("manage-stream", body.toString())).jsonObject
        edge.extractErrorMessage(reply)?.let { throw Exception(it) }
        return reply
    }

    private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull

    private suspend fun config(action: String, eventId: String?): StreamConfig =
        edge.json.decodeFromJsonElement(StreamConfig.serializer(), call(action, eventId))

    /** The event's stream, made on first use: where to send the camera and the score it holds. */
    @JvmName("fetchStreamStatus") suspend fun fetchStreamStatus(eventId: String): Result<StreamConfig> = runCatching {
        config("create_stream", eventId).also { activeEventId = eventId; activeStreamId = it.liveStreamId }
    }

    /** A stream of its own for trying the connection. */
    @JvmName("refreshStreamState") suspend fun refreshStreamState(): Result<StreamConfig> = runCatching { config("create_test_stream", null) }

    /** Ends the test stream [liveStreamId]. */
    @JvmName("fetchStreamKey") suspend fun fetchStreamKey(liveStreamId: String): Result<Unit> = runCatching {
        call("delete_test_stream", null, mapOf("live_stream_id" to liveStreamId)); Unit
    }

    /** Saves the score of the event's game. */
    @JvmName("pushPanelScore") suspend fun pushPanelScore(eventId: String, home: Int, away: Int, period: Int, sport: String): Result<Unit> = runCatching {
        call("update_score", eventId, mapOf("home_score" to home, "away_score" to away, "period" to period, "sport" to sport)); Unit
    }

    @JvmName("createStream") suspend fun createStream(eventId: String, home: Int, away: Int, period: Int, sport: String): Result<Unit> =
        pushPanelScore(eventId, home, away, period, sport)

    /** Saves what viewers are shown (a break, a halftime card…); null clears it. */
    @JvmName("updateStream") suspend fun updateStream(eventId: String, viewerState: String?): Result<Unit> = runCatching {
        call("update_viewer_state", eventId, mapOf("viewer_state" to viewerState)); Unit
    }

    /** The stream's state as the backend holds it: status, score, viewer state, the game's end. */
    @JvmName("fetchStreamInfo") suspend fun fetchStreamInfo(eventId: String): Result<JsonObject> = runCatching { call("get_status", eventId) }

    /** The stream's status on the backend ("active" while the ingest receives it). */
    @JvmName("fetchEndpoints") suspend fun fetchEndpoints(eventId: String): Result<String?> = fetchStreamInfo(eventId).map { it.str("stream_status") }

    /** What viewers of the event are shown besides the video: its status, the viewer state, the muted mic, sponsors. */
    @JvmName("fetchChannelInfo") suspend fun fetchChannelInfo(eventId: String): Result<ChannelInfo> = fetchStreamInfo(eventId).map {
        ChannelInfo(it.str("stream_status"), it.str("viewer_state"), it.str("is_streamer_muted") == "true",
            it.str("game_ended_at"), (it["sponsors"] as? kotlinx.serialization.json.JsonArray).orEmpty())
    }

    /** A finished stream's length and quality, for the stream's stats. */
    @JvmName("createStreamAsync") suspend fun createStreamAsync(streamId: String, seconds: Int, size: Any?, bitRate: Boolean): Result<Unit> = runCatching {
        call("stream_stats", activeEventId, mapOf("live_stream_id" to streamId, "seconds" to seconds, "size" to size, "adaptive_bitrate" to bitRate)); Unit
    }

    /** Ends the game: the stream stops and its recording becomes the game's film. */
    @JvmName("fetchSessionToken") suspend fun fetchSessionToken(eventId: String): Result<Unit> = runCatching {
        call("end_game", eventId); activeEventId = null; activeStreamId = null
    }

    /** Ends the game from the scorer's panel (manage-stream end_game); a refused call throws. */
    suspend fun resetPanel(eventId: String) { fetchSessionToken(eventId).getOrThrow() }

    /** Clears the event's stream so that the next go-live makes a new one. */
    @JvmName("fetchStreamDetails") suspend fun fetchStreamDetails(eventId: String): Result<Unit> = runCatching { call("reset_stream", eventId); Unit }

    /** Tells the backend the phone still sends while it reads the stream as not live. */
    @JvmName("registerStream") suspend fun registerStream(eventId: String, source: String, reason: String): Result<Unit> = runCatching {
        call("heal", eventId, mapOf("source" to source, "reason" to reason)); Unit
    }

    private fun status(state: BroadcastSession.State) = when (state) {
        BroadcastSession.State.CONNECTED -> StreamStatus.LIVE
        BroadcastSession.State.CONNECTING -> StreamStatus.CONNECTING
        BroadcastSession.State.ERROR -> StreamStatus.ERROR
        else -> StreamStatus.DISCONNECTED
    }

    /** The broadcast session with the camera and microphone attached; devices are then ready. */
    private fun session(): BroadcastSession = broadcastSession ?: BroadcastSession(context, object : BroadcastSession.Listener() {
        override fun onStateChanged(state: BroadcastSession.State) {
            Log.d("StreamingService", "Broadcast state: $state")
            if (state == BroadcastSession.State.DISCONNECTED && telemetryJob?.isActive == true) disconnectCount++
            startTimeMillis = if (state == BroadcastSession.State.CONNECTED) System.currentTimeMillis() else 0L
            onConnectionState?.invoke(status(state))
            onStateChanged?.invoke(status(state))
        }
        override fun onError(exception: BroadcastException) { errorCount++; Log.e("StreamingService", "Broadcast error", exception) }
    }).also { s ->
        broadcastSession = s
        val attached = s.listAttachedDevices()
        videoDevice = attached.firstOrNull { it is ImageDevice }
        microphone = attached.firstOrNull { it !is ImageDevice }
        devicesReady = true
        onDevicesReady?.invoke()
        (videoDevice as? ImageDevice)?.let { onEvent?.invoke(it.getPreviewView()) }
    }

    /** Sends the camera to [rtmpUrl] under [streamKey]. */
    fun startRtmpStream(rtmpUrl: String, streamKey: String) {
        this.rtmpUrl = rtmpUrl
        this.streamKey = streamKey
        session().start(rtmpUrl, streamKey)
    }

    /** The ingest target that the broadcast last started on. */
    var rtmpUrl: String? = null
    var streamKey: String? = null

    /** The camera's preview, with the broadcast session made for it. */
    fun createPreview(): com.amazonaws.ivs.broadcast.ImagePreviewView? {
        session()
        return (videoDevice as? ImageDevice)?.getPreviewView()
    }

    /** The broadcast session with its devices; answers the camera's preview. */
    fun createBroadcastSession(): android.view.TextureView? {
        session()
        return (videoDevice as? ImageDevice)?.getPreviewView()
    }

    fun stopRtmpStream() { broadcastSession?.stop() }

    fun swapCamera() {
        val s = broadcastSession ?: return
        videoDevice?.let { s.exchangeDevices(it, CameraSwitchListener(this, s)) }
    }

    fun disconnect() { stopRtmpStream(); stopTelemetry() }

    fun release() { broadcastSession?.release(); broadcastSession = null; devicesReady = false }

    /** Every 10 s while the stream runs, a sample of its health to the backend. */
    suspend fun runTelemetryLoop(eventId: String) {
        while (serviceScope.isActive && !telemetryStopped) {
            delay(10_000)
            telemetrySampleCount++
            pushTelemetry(this, eventId)
        }
    }

    fun stopTelemetry() { telemetryStopped = true; telemetryJob?.cancel(); telemetryJob = null }

    companion object {
        @JvmStatic
        suspend fun pushTelemetry(service: StreamingService, eventId: String?): Any = runCatching {
            service.call("telemetry", eventId, mapOf(
                "samples" to service.telemetrySampleCount, "disconnects" to service.disconnectCount,
                "errors" to service.errorCount, "elapsed_ms" to System.currentTimeMillis() - service.telemetryStartMillis,
            ))
        }

        @JvmStatic
        suspend fun pushMuteTelemetry(service: StreamingService, eventId: String?, muted: Boolean): Any = runCatching {
            service.isMicMuted = muted
            service.call("set_muted", eventId, mapOf("is_streamer_muted" to muted))
        }

        /** Throws the body's error when a write was refused. */
        @JvmStatic
        suspend fun checkWriteResponse(service: StreamingService, key: String?, response: HttpResponse?): Any {
            if (response != null && response.status.value !in 200..299) throw Exception("$key: ${response.bodyAsText()}")
            return kotlin.Unit
        }
    }
}

data class ChannelInfo(
    val streamStatus: String?,
    val viewerState: String?,
    val isStreamerMuted: Boolean,
    val gameEndedAt: String?,
    val sponsors: List<kotlinx.serialization.json.JsonElement>,
)
