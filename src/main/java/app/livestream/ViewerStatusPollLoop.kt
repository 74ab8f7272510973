/*
 * Polls the channel info every 8 s for a watch view-model until its state shows the game over,
 * fetching only while live. A changed viewer state, mute flag or sponsor list is written in one
 * update, and a non-blank game-end time schedules the game-over. ViewerStatusPollLoop.start finds
 * the view-model by the event id that stateReader gives and runs this loop in the caller's
 * coroutine.
 */
package app.livestream

import android.util.Log
import app.streaming.StreamSponsor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun viewerStatusPollLoop(vm: WatchStreamViewModel) {
    while (!vm.stateFlow.value.isGameOver) {
        if (vm.stateFlow.value.isLive) {
            vm.streamingService.fetchChannelInfo(vm.eventId)
                .onSuccess { info ->
                    val newSponsors = info.sponsors.mapNotNull { (it as? JsonObject)?.get("id")?.jsonPrimitive?.contentOrNull?.let(::StreamSponsor) }
                    val newMuted = info.isStreamerMuted
                    val newState = info.viewerState
                    val s = vm.stateFlow.value
                    if (newState != s.viewerState || newMuted != s.isStreamerMuted || newSponsors != s.sponsors) {
                        Log.i("WatchStream", "[WatchStream/state] viewer_status poll → state=$newState muted=$newMuted sponsors=${newSponsors.size}")
                        // countBreak gets the new state before the flow is updated, and only when
                        // something changed.
                        vm.countBreak(newState)
                        vm.stateFlow.update {
                            it.copy(
                                viewerState = newState,
                                isStreamerMuted = newMuted,
                                sponsors = newSponsors,
                            )
                        }
                    }
                    if (!info.gameEndedAt.isNullOrBlank()) {
                        vm.scheduleGameOver(info.gameEndedAt, info.streamStatus, reason = "viewer_status_poll")
                    }
                }
                .onFailure { e ->
                    Log.w("WatchStreamVM", "viewer_status poll failed: " + e.message)
                }
        }
        // The delay also runs while not live, so the loop rechecks every 8 s without fetching.
        delay(8_000L)
    }
}

/** The viewer-status poll of the watch view-model whose state [stateReader] reads (found by its event's id). */
object ViewerStatusPollLoop {
    @Suppress("UNUSED_PARAMETER")
    suspend fun start(
        stateReader: () -> WatchStreamUiState,
        applyPending: (Int, Int, Int, List<tv.privelor.appspace.data.model.FilmPlayer>) -> Unit,
        applyOfficial: (tv.privelor.appspace.data.model.TeamEvent) -> Unit,
    ) {
        // With no event id, or no view-model found for it, this returns at once; applyPending and
        // applyOfficial are never called.
        val eventId = stateReader().event?.id ?: return
        WatchStreamViewModel.forEvent(eventId)?.let { viewerStatusPollLoop(it) }
    }
}
