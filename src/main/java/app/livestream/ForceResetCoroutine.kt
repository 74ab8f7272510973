package app.livestream

import android.util.Log
import app.streaming.StreamStatus
import kotlinx.coroutines.flow.update

/**
 * Force-reset the stream.
 * Tears down local state, asks the server to reset, then pops back to
 * event detail with a "tap Go Live to retry" nudge on success.
 */
private suspend fun GoLiveViewModel.forceResetCoroutine(onReset: () -> Unit) {
    // Local teardown always runs, whatever the server call returns.
    _uiState.update { it.copy(isRecovering = false) }
    streamJob?.cancel()
    cancelGoLiveJob()
    streamingService.stopTelemetry()
    streamingService.stopRtmpStream()
    cancelAllJobs()

    // Only a successful result moves the state to IDLE and navigates away.
    streamingService.fetchStreamDetails(eventId)
        .onSuccess {
            Log.d("LiveStreamVM", "force_reset succeeded — popping back to event detail")
            _uiState.update {
                it.copy(
                    connectionState = StreamStatus.IDLE,
                    isEnding = false,
                    isManuallyEndingStream = false,
                    isResetting = false,
                    showForceReset = false,
                    statusMessage = "Stream reset — tap Go Live to retry"
                )
            }
            // Called only on success, after the state is updated.
            onReset()
        }
        .onFailure { error ->
            Log.e("LiveStreamVM", "force_reset failed: ${error.message}", error)
            // connectionState is left unchanged on failure. A null message is shown as "unknown
            // error".
            _uiState.update {
                it.copy(
                    isResetting = false,
                    lastFailReason = "Reset failed: ${error.message ?: "unknown error"}"
                )
            }
        }
}

/** The force reset as a launched block; [onReset] runs once the reset is done. */
class ForceResetCoroutine(private val viewModel: GoLiveViewModel, private val onReset: () -> Unit, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.forceResetCoroutine(onReset)
}
