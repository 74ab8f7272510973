package app.livestream

import android.util.Log
import app.auth2.StreamAction
import app.streaming.StreamStatus
import kotlinx.coroutines.flow.update

/**
 * Teardown for a natural game end.
 *
 * Ends the game, tears down stream resources, and shows the "creating
 * game film..." status.
 */
private suspend fun GoLiveViewModel.endGameCoroutine() {
    Log.d("LiveStreamVM", "endGame() — intentional end")
    // isRecovering is cleared before teardown begins.
    _uiState.update {
        it.copy(
            isRecovering = false
        )
    }
    streamJob?.cancel()
    streamingService.stopTelemetry()
    streamingService.stopRtmpStream()

    // Runs after telemetry and RTMP are stopped and before the remaining jobs are cancelled.
    streamingService.fetchSessionToken(eventId)
    cancelAllJobs()
    recoveryManager.recordAction(StreamAction.GO_LIVE)
    // Clearing error stops an earlier failure message from showing next to the game-film status.
    _uiState.update {
        it.copy(
            connectionState = StreamStatus.DISCONNECTED,
            statusMessage = "Game over — creating game film...",
            errorMessage = null
        )
    }
}

/** The game's end as a launched block (the exit action hands it a null completion). */
class EndGameCoroutine(private val viewModel: GoLiveViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.endGameCoroutine()
}
