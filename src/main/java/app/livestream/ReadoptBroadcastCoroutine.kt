/*
 * Runs as a suspend block with a CoroutineScope and re-adopts a broadcast that the streaming
 * service is already running for the view model's event. It does nothing until the ready state is
 * true, and only when liveOnly is set. It then wires the service's callbacks into the view model's
 * UI state and creates a broadcast session. If the service's active event id matches, it marks the
 * UI live and starts viewer polling, the retry loop and bitrate tracking.
 */
package app.livestream

import android.util.Log
import androidx.compose.runtime.State
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.streaming.StreamConfig
import app.streaming.StreamStatus

class ReadoptBroadcastCoroutine(
  private val liveOnly: Boolean,
  private val viewModel: GoLiveViewModel,
  private val readyState: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Either guard returns before the service is touched, so no callbacks or session get set up.
    if (!readyState.value) return
    if (!liveOnly) return

    val ivsService = viewModel.streamingService
    ivsService.onStateChanged = { state ->
      viewModel._uiState.update {
        it.copy(
          connectionState = state.connectionState.name,
          isStreaming = state.isStreaming,
        )
      }
    }
    ivsService.onDevicesReady = {
      viewModel._uiState.update { it.copy(statusMessage = "Devices ready") }
    }

    // A null preview keeps the current previewView.
    val preview = ivsService.createBroadcastSession()
    if (preview != null) {
      viewModel._uiState.update { it.copy(previewView = preview) }
    }

    // Re-adopt only a broadcast that the service is running for this event.
    val myEventId = viewModel.eventId
    if (myEventId.isBlank() || ivsService.getActiveEventId() != myEventId) {
      return
    }

    // This is non-null only when both the URL and the key are set; otherwise the UI keeps its
    // current streamConfig.
    val config = ivsService.rtmpUrl?.let { url ->
      ivsService.streamKey?.let { key -> StreamConfig(url = url, key = key) }
    }
    Log.d(TAG, "Re-adopting running broadcast for $myEventId (config=${config != null})")
    viewModel.midStream = true
    // Keep the running broadcast's start time when the service reports one.
    val clockMs = ivsService.startTimeMillis
    // A start time of 0 or less leaves pollingStartedAt unchanged.
    if (clockMs > 0) viewModel.pollingStartedAt = Instant.ofEpochMilli(clockMs)
    viewModel._uiState.update {
      it.copy(
        streamStatus = StreamStatus.LIVE,
        isConnecting = false,
        statusMessage = "You are live!",
        streamConfig = config ?: it.streamConfig,
        isStreaming = true,
        isReconnecting = false,
        isEnding = false,
      )
    }

    viewModel.startViewerPolling()
    viewModel.startRetryLoop()
    viewModel.startBitrateTracking()
    viewModel.trackEvent("livestream:readopted", "mid_stream")
  }

  companion object {
    private val TAG: String = "LiveStreamVM"
  }
}
