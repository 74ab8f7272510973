/*
 * Asks the streaming service to create a stream from the current home and away scores.
 */
package app.livestream

internal suspend fun WatchStreamViewModel.runBroadcastStart() {
    val state = _uiState.value
    streamingService.createStream(eventId, state.homeScore, state.awayScore, 0, "basketball")
}
