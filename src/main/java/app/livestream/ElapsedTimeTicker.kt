package app.livestream

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import java.time.Duration
import java.time.Instant

/**
 * Updates the GoLive elapsed-seconds counter once per second while
 * [GoLiveViewModel.pollingStartedAt] is set; stops once it is cleared.
 */
internal class ElapsedTimeTicker(private val viewModel: GoLiveViewModel) {

    suspend fun run() {
        while (true) {
            delay(1_000)
            // Clearing pollingStartedAt ends the loop within one more second. Nothing here
            // restarts it.
            val startedAt = viewModel.pollingStartedAt ?: break
            // Counts whole seconds with the fraction dropped. Example: 61.9 s shows as 61.
            val elapsed = Duration.between(startedAt, Instant.now()).seconds.toInt()
            viewModel._uiState.update { prev ->
                val elapsedSeconds = elapsed
                prev.copy(elapsedSeconds = elapsedSeconds)
            }
        }
    }
}
