package app.livestream

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Marks the replay as ready after [replayReadyDelayMs].
 */
private suspend fun WatchStreamViewModel.awaitReplayReadyCoroutine() {
    // If this coroutine is cancelled during the delay, isReplayReady is left unchanged.
    delay(replayReadyDelayMs)
    _uiState.update { it.copy(isReplayReady = true) }
}
