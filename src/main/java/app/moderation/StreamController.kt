package app.moderation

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

/** A viewer's report of a stream and block of its streamer: the dialogs' targets and outcome, and the calls behind them. */
class StreamController(private val context: Context) {
    val reportTargetId = mutableStateOf<String?>(null)
    val blockTargetId = mutableStateOf<String?>(null)
    val result = mutableStateOf<ModerationResult?>(null)

    init {
        ModerationPrefs.init(context)
    }

    fun requestReport(eventId: String) { reportTargetId.value = eventId }
    fun requestBlock(streamerId: String) { blockTargetId.value = streamerId }
    fun dismissReport() { reportTargetId.value = null }
    fun dismissBlock() { blockTargetId.value = null }
    fun dismissResult() { result.value = null }

    /** Sends the report (manage-stream report_stream) and shows whether it went through. */
    suspend fun submitReport(eventId: String) {
        reportTargetId.value = null
        val params = StreamModeration.reportStreamParams(StreamSession.getOrCreateSessionOrg(), eventId)
        val sent = getStreamRepository(context)?.let { runCatching { it.callEdgeFunction("manage-stream", Json.encodeToString(params)) }.isSuccess }
        result.value = if (sent == true) ModerationResult.REPORT_SUBMITTED else ModerationResult.REPORT_FAILED
    }

    /** Hides the streamer at once, keeps the block on the device and saves it on the server; the outcome says how far it got. */
    suspend fun blockStreamer(streamerId: String) {
        blockTargetId.value = null
        val stored = StreamModeration.blockStreamer(StreamSession.getOrCreateSessionOrg()!!, null, streamerId)
        val saved = getStreamRepository(context)?.let { BlockUserTask(streamerId).run(it).isSuccess }
        result.value = when {
            saved == true -> ModerationResult.STREAMER_BLOCKED
            stored -> ModerationResult.BLOCK_SAVED_LOCALLY
            else -> ModerationResult.BLOCK_SESSION_ONLY
        }
    }
}
