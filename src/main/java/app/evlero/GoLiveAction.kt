/*
 * Decides whether leaving a live stream route should lead to a share step, then records the new
 * route. GoLiveAction compares the route held in localFcmService with position. It reads the
 * pending share event from the view model's suppressedTimestamps state and the one-shot reason in
 * AppUtils.captureContentScale, picks a GoLiveMode, and applies it through sessionTracker and a
 * state update. Callers pass the new route before it is stored, because the function stores
 * position itself at the end.
 */
package app.evlero

import androidx.compose.runtime.MutableState
import app.auth2.StreamAction
import app.livestream.LiveExitReason
import app.stream2.GoLiveMode
import app.stream2.StreamGoLiveViewModel
import kotlinx.coroutines.flow.update

suspend fun GoLiveAction(
    localFcmService: MutableState<String?>,
    streamCard: Set<String>,
    position: String,
    viewModel: StreamGoLiveViewModel,
) {
    // Only a previous route starting with "liveStream" (case-sensitive), followed by a move to a
    // route listed in streamCard, counts as leaving a stream: "liveStream/42" to a listed "home"
    // qualifies, but "LiveStream/42" does not.
    val previous = localFcmService.value
    if (previous != null && previous.startsWith("liveStream", ignoreCase = false) && position in streamCard) {
        val shareEvent = viewModel.suppressedTimestamps.value.pendingShareEvent
        val eventId = shareEvent?.id
        // The exit reason is consumed once
        val reason = app.roster.AppUtils.captureContentScale
        app.roster.AppUtils.captureContentScale = null
        // A missing or blank event id gives NONE. Otherwise ENDED_GAME gives REPLAY_SHARE, and any
        // other reason, including the null left by an earlier call, gives HOME_LIVE.
        val mode = if (eventId != null && !eventId.isBlank()) {
            if (reason == LiveExitReason.ENDED_GAME) GoLiveMode.REPLAY_SHARE else GoLiveMode.HOME_LIVE
        } else GoLiveMode.NONE

        when (mode) {
            GoLiveMode.NONE -> { /* no-op */ }
            GoLiveMode.HOME_LIVE -> {
                viewModel.sessionTracker.track(StreamAction.GO_LIVE)
                // Clearing the pending event means the next qualifying call finds no id and
                // chooses NONE.
                viewModel.suppressedTimestamps.update {
                    it.copy(pendingShareEvent = null)
                }
            }
            GoLiveMode.REPLAY_SHARE -> {
                shareEvent?.let { ended ->
                    val endedEvent = ended.copy(streamStatus = "ended")
                    val isLive = endedEvent.streamStatus == "active"
                    viewModel.sessionTracker.logEvent(
                        event = "stream:share_screen_shown",
                        properties = mapOf(
                            "event_id" to endedEvent.id,
                            "live" to isLive
                        ),
                        button = if (isLive) "go_live" else null,
                        viewName = "android:stream"
                    )
                }
                viewModel.sessionTracker.track(StreamAction.GO_LIVE)
                // The pending event is read again inside the atomic update, so if it is already
                // gone the state comes back unchanged; otherwise it becomes the shown share event
                // marked "ended" and the pending slot is emptied.
                viewModel.suppressedTimestamps.update {
                    val event = it.pendingShareEvent
                    if (event != null) {
                        it.copy(
                            shareEvent = event.copy(streamStatus = "ended"),
                            pendingShareEvent = null
                        )
                    } else it
                }
            }
        }
    }
    // Stored on every call, whether or not the exit check passed, so the next call compares
    // against this route.
    localFcmService.value = position
}
