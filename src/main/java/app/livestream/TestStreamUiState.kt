/*
 * Holds the test-stream screen's state, with a static copy helper for Java callers.
 */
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
     * Derived from connectionState, so it follows every copy that sets the status.
     */
    val isLive: Boolean get() = connectionState == StreamStatus.LIVE

    companion object {
        /** copy() as Java callers make it: each set bit of [mask] keeps that field's value, a clear bit takes the argument. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            s: TestStreamUiState, connectionState: StreamStatus?, isCreating: Boolean, elapsedSeconds: Int, statusMessage: String?,
            errorMessage: String?, streamConfig: StreamConfig?, previewView: TextureView?, mask: Int,
        ): TestStreamUiState {
            // Bit i stands for the i-th field in declaration order; for example, mask 0b1001 keeps
            // connectionState and statusMessage and takes the other five fields from the
            // arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                connectionState = if (keep(0)) s.connectionState else connectionState!!,
                isCreating = if (keep(1)) s.isCreating else isCreating,
                elapsedSeconds = if (keep(2)) s.elapsedSeconds else elapsedSeconds,
                statusMessage = if (keep(3)) s.statusMessage else statusMessage!!,
                errorMessage = if (keep(4)) s.errorMessage else errorMessage,
                streamConfig = if (keep(5)) s.streamConfig else streamConfig,
                previewView = if (keep(6)) s.previewView else previewView,
            )
        }
    }
}
