package app.livestream

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * After 15 s, shows the stuck banner if the stream is still connecting and not live.
 */
class StaleStatusCheck(private val viewModel: GoLiveViewModel) {
    suspend fun run() {
        delay(15_000L)
        val snapshot = viewModel.uiState.value
        // The check runs once, and it only ever sets the banner, never hides it.
        if (snapshot.isConnecting && !snapshot.isLive) {
            viewModel._uiState.update {
                it.copy(showStuckBanner = true)
            }
        }
    }
}
