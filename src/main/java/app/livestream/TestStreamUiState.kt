package app.livestream

import android.view.TextureView
import app.streaming.StreamConfig
import app.streaming.StreamStatus

data class TestStreamUiState(
    val connectionState: StreamStatus,
    val isCreating: Boolean,
    val elapsedSeconds: Int,
    val statusMessage: String,
    val errorMessage: String?,
    val streamConfig: StreamConfig?,
    val previewView: TextureView?,
) {
    /**
     * Derived from connectionState, so it cannot drift from it.
     */
    val isLive: Boolean get() = connectionState == StreamStatus.LIVE
}
