package stream.moderation.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.moderation.data.ModerationPrefs
import app.moderation.data.ModerationResult
import app.repository.BlockUserTask
import app.repository.callEdgeFunction
import app.roster.getStreamRepository
import app.stream.StreamModeration
import app.stream.StreamSession
import kotlinx.serialization.json.Json

/**
 * A viewer's report of a stream and block of its streamer: the dialogs' targets (reportState, blockState) and
 * outcome (hideState), and the calls behind them.
 */
class StreamViewModel(private val context: Context) {
    @JvmField val reportState = mutableStateOf<String?>(null)
    @JvmField val blockState = mutableStateOf<String?>(null)
    @JvmField val hideState = mutableStateOf<ModerationResult?>(null)

    init {
        ModerationPrefs.init(context)
    }

    fun requestReport(eventId: String) { reportState.value = eventId }
    fun requestBlock(streamerId: String) { blockState.value = streamerId }
    fun dismissReport() { reportState.value = null }
    fun dismissBlock() { blockState.value = null }
    fun dismissResult() { hideState.value = null }

    /** Sends the report (manage-stream report_stream) and shows whether it went through. */
    suspend fun reportStream(eventId: String) {
        reportState.value = null
        val params = StreamModeration.reportStreamParams(StreamSession.getOrCreateSessionOrg(), eventId)
        val sent = getStreamRepository(context)?.let { runCatching { it.callEdgeFunction("manage-stream", Json.encodeToString(params)) }.isSuccess }
        hideState.value = if (sent == true) ModerationResult.REPORT_SUBMITTED else ModerationResult.REPORT_FAILED
    }

    /** Hides the streamer at once, keeps the block on the device and saves it on the server; the outcome says how far it got. */
    suspend fun blockStreamer(streamerId: String) {
        blockState.value = null
        val stored = StreamModeration.blockStreamer(StreamSession.getOrCreateSessionOrg()!!, null, streamerId)
        val saved = getStreamRepository(context)?.let { BlockUserTask(streamerId).run(it).isSuccess }
        hideState.value = when {
            saved == true -> ModerationResult.STREAMER_BLOCKED
            stored -> ModerationResult.BLOCK_SAVED_LOCALLY
            else -> ModerationResult.BLOCK_SESSION_ONLY
        }
    }
}
