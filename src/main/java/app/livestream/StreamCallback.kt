/*
 * Handles three test-stream events, picked by variant. Variant 0 registers a dispose hook that
 * disconnects the streaming service, variant 1 turns a StreamStatus into the test UI state and
 * starts or stops the tick job, and any other value stores the preview TextureView. The argument
 * is cast to the type its variant expects.
 */
package app.livestream

import android.view.TextureView
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.streaming.StreamStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class StreamCallback(private val viewModel: StreamTestViewModel, private val variant: Int) : kotlin.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
        0 -> with(p1 as DisposableEffectScope) {
            onDispose { viewModel.streamingService.disconnect() }
        }
        1 -> { val state = p1 as StreamStatus
            viewModel._uiState.update {
                it.copy(connectionState = state, statusMessage = when (state) {
                    StreamStatus.IDLE -> "Test your streaming connection"
                    StreamStatus.CONNECTING -> "Connecting..."
                    StreamStatus.LIVE -> "Test stream active!"
                    StreamStatus.RECONNECTING -> "Reconnecting..."
                    StreamStatus.DISCONNECTED -> "Test complete"
                    StreamStatus.ERROR -> "Connection error"
                    StreamStatus.READY, StreamStatus.CONNECTED -> it.statusMessage
                })
            }
            // Going LIVE replaces any running tick job, so only one ticks. DISCONNECTED or ERROR
            // cancels and clears it, and the other states leave it running.
            if (state == StreamStatus.LIVE) {
                viewModel.connectionJob?.cancel()
                viewModel.connectionJob = viewModel.viewModelScope.launch(AppDispatchers.io) {
                    viewModel.tickTestStream()
                }
            } else if (state == StreamStatus.DISCONNECTED || state == StreamStatus.ERROR) {
                viewModel.connectionJob?.cancel()
                viewModel.connectionJob = null
            }
            Unit }
        else -> { val view = p1 as TextureView
            viewModel._uiState.update { it.copy(previewView = view) }
            Unit }
        }
    }
}
