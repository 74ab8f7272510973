package stream.moderation.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block confirmed in the dialog: blocks [streamerId] through the view-model. */
class BlockStreamerAction(
    private val viewModel: StreamViewModel,
    private val streamerId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.blockStreamer(streamerId)
    }
}

/** The report confirmed in the dialog: reports the stream [eventId] through the view-model. */
class ReportStreamAction(
    private val viewModel: StreamViewModel,
    private val eventId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reportStream(eventId)
    }
}
