/*
 * Waits four seconds, then clears the transient status in the watch state.
 */
package app.livestream

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ClearTransientStatus(private val viewModel: WatchStreamViewModel) {
    suspend fun run() {
        delay(4_000)
        viewModel.state.update { it.copy(transientStatus = null) }
    }
}
