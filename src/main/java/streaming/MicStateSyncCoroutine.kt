package streaming

import app.streaming.StreamingService

/**
 * Sends the streamer's mute flag to the backend for the stream [streamId] that the service runs; the backend keeps the flag on the
 * stream's event, so viewers see the streamer as muted.
 */
class MicStateSyncCoroutine(
    private val service: StreamingService,
    private val streamId: String,
    private val muted: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (service.activeStreamId == streamId) StreamingService.pushMuteTelemetry(service, service.activeEventId, muted)
    }
}
