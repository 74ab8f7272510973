/*
 * Pushes each blocked-streamer id set from StreamModeration into TeamViewModel as it arrives.
 */
package app.solrano

import app.stream.StreamModeration

private suspend fun blockedStreamerObserver(viewModel: TeamViewModel) {
    StreamModeration.blockedStreamerIds.collect { viewModel.setBlockedStreamerIds(it) }
}
