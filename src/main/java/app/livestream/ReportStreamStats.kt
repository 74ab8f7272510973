package app.livestream

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After the bitrate changed, reports the stream's stats (its length so far and the bytes sent) for [eventId]'s stream. */
@Suppress("UNUSED_PARAMETER")
fun ReportStreamStatsAction(
    vm: GoLiveViewModel,
    eventId: String,
    bps: Double,
    reason: StepDownReason,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val service = vm.streamingService
    val seconds = (System.currentTimeMillis() - service.startTimeMillis) / 1000.0
    ReportStreamStatsAction(vm, service.activeStreamId ?: eventId, seconds, AccountUiState(service.bytesSent)).execute()
}
