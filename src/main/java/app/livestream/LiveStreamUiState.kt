package app.livestream

import android.view.TextureView
import app.streaming.HealthStatus
import app.streaming.StreamConfig
import app.streaming.StreamDebugStats
import app.streaming.StreamStatus

data class LiveStreamUiState(
  val connectionState: StreamStatus,
  val isCreatingStream: Boolean,
  val isFrontCamera: Boolean,
  val isMicMuted: Boolean,
  val homeScore: Int,
  val awayScore: Int,
  val period: Int,
  val sport: String,
  val elapsedSeconds: Int,
  val statusMessage: String,
  val errorMessage: String?,
  val eventTitle: String,
  val awayTeamName: String,
  val streamConfig: StreamConfig?,
  val previewView: TextureView?,
  val showEndGameDialog: Boolean,
  val isIntentionallyStreaming: Boolean,
  val debugStats: StreamDebugStats,
  val networkHealth: HealthStatus,
  val showWeakSignalBanner: Boolean,
  val weakSignalUserDismissed: Boolean,
  val bitrateTargetBps: Int,
  val bitrateFallbackEngaged: Boolean,
  val showResetRetryButton: Boolean,
  val isResetting: Boolean,
  val isPaused: Boolean,
  val viewerState: String?,
  val showStuckBanner: Boolean = false,
  val isRecovering: Boolean = false,
  val isEnding: Boolean = false,
  val isManuallyEndingStream: Boolean = false,
  val showForceReset: Boolean = false,
  val lastFailReason: String? = null,
) {
  /**
   * Either condition alone makes this true; creating a stream counts as connecting whatever
   * connectionState holds.
   */
  val isConnecting: Boolean
    get() = connectionState == StreamStatus.CONNECTING || isCreatingStream

  /**
   * Only the LIVE status counts; isPaused and isIntentionallyStreaming do not change this.
   */
  val isLive: Boolean
    get() = connectionState == StreamStatus.LIVE
}
