package app.livestream

import kotlinx.coroutines.delay

/**
 * Releases the player after a 3s delay.
 */
private suspend fun WatchStreamViewModel.delayedPlayerReleaseCoroutine() {
    // If this coroutine is cancelled during the delay, the player is not released.
    delay(3_000)
    // Each call is skipped when player is null.
    player?.release()
    player?.setMuted(true)
}
