/*
 * Cleans up when a Compose disposable effect ends. If the event is live and is the streaming
 * service's active event, only the preview view is cleared. Otherwise the service is released and
 * then the preview is cleared.
 */
package app.livestream

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.flow.update

class CameraDisposable(
    private val vm: GoLiveViewModel,
    private val isLive: Boolean,
) : DisposableEffectResult {
    override fun dispose() {
        if (isLive) {
            val eid = vm.eventId
            // The broadcast keeps running when the camera closes while this event is live
            if (!eid.isBlank() && vm.streamingService.getActiveEventId() == eid) {
                android.util.Log.d("LiveStreamVM", "Camera dismissed while LIVE — keeping broadcast alive (StreamZone)")
                vm._uiState.update { it.copy(previewView = null) }
                return
            }
        }
        vm.streamingService.release()
        vm._uiState.update { it.copy(previewView = null) }
    }
}
