/*
 * Holds the broadcast screen's state as one immutable data class and lets each caller copy it
 * under its own parameter names. The extension copy overloads map those names onto the generated
 * copy. When streamStatus is not passed, the re-adopt overload reads connectionState's name with
 * valueOf, which throws IllegalArgumentException on an unknown name, and it forces RECONNECTING
 * when isReconnecting is true. The go-live reset turns a RECONNECTING status into CONNECTING only
 * when isReconnecting is passed false, and the go-live overload writes timerSeconds into period.
 * Java callers use the companion's mask-based copy, and flags such as isConnecting and isLive are
 * computed on each read.
 */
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
  @JvmField val isResetting: Boolean,
  val isPaused: Boolean,
  val viewerState: String?,
  val showStuckBanner: Boolean = false,
  val isRecovering: Boolean = false,
  val isEnding: Boolean = false,
  val isManuallyEndingStream: Boolean = false,
  val showForceReset: Boolean = false,
  val lastFailReason: String? = null,
  val isGoingLive: Boolean = false,
  val isStalled: Boolean = false,
  val isEnded: Boolean = false,
  val isStreamCreated: Boolean = false,
) : GoLiveUiState(isFrontCamera, isMicMuted, homeScore, awayScore, period, isPaused) {
  /**
   * A create call in flight counts as connecting even while the status has not yet become
   * CONNECTING; a RECONNECTING status does not count.
   */
  val isConnecting: Boolean
    get() = connectionState == StreamStatus.CONNECTING || isCreatingStream

  /** The microphone's mute, as the broadcast controls read it. */
  val isMuted: Boolean
    get() = isMicMuted

  /**
   * Only LIVE counts, so a RECONNECTING state is active in hasActiveSession only through
   * isIntentionallyStreaming or isCreatingStream.
   */
  val isLive: Boolean
    get() = connectionState == StreamStatus.LIVE

  /** The reset-and-retry button's name for [isResetting]. */
  val resetting: Boolean
    get() = isResetting

  /** A stream of this session is being started, is live or is meant to be (paused or reconnecting). */
  fun hasActiveSession(): Boolean = isIntentionallyStreaming || isLive || isConnecting

  /** The go-live action's name for the scoreboard's [period]. */
  val timerSeconds: Int
    get() = period

  companion object {
    /** [copyDefault] under the exit action's name. */
    @JvmStatic
    @JvmName("copy")
    fun copyStatic(
      s: LiveStreamUiState, connectionState: StreamStatus?, isCreatingStream: Boolean, isFrontCamera: Boolean, isMicMuted: Boolean,
      homeScore: Int, awayScore: Int, period: Int, sport: String?, elapsedSeconds: Int, statusMessage: String?, errorMessage: String?,
      eventTitle: String?, awayTeamName: String?, streamConfig: StreamConfig?, previewView: TextureView?, showEndGameDialog: Boolean,
      isIntentionallyStreaming: Boolean, debugStats: StreamDebugStats?, networkHealth: HealthStatus?, showWeakSignalBanner: Boolean,
      weakSignalUserDismissed: Boolean, bitrateTargetBps: Int, bitrateFallbackEngaged: Boolean, showResetRetryButton: Boolean,
      isResetting: Boolean, isPaused: Boolean, viewerState: String?, mask: Int,
    ) = copyDefault(s, connectionState, isCreatingStream, isFrontCamera, isMicMuted, homeScore, awayScore, period, sport, elapsedSeconds,
      statusMessage, errorMessage, eventTitle, awayTeamName, streamConfig, previewView, showEndGameDialog, isIntentionallyStreaming, debugStats,
      networkHealth, showWeakSignalBanner, weakSignalUserDismissed, bitrateTargetBps, bitrateFallbackEngaged, showResetRetryButton,
      isResetting, isPaused, viewerState, mask)

    /**
     * copy() as Java callers make it over the first 27 fields: each set bit of [mask] keeps that field's value, a clear bit takes
     * the argument; the fields after them keep theirs.
     */
    @JvmStatic
    @JvmName("copy\$default")
    fun copyDefault(
      s: LiveStreamUiState, connectionState: StreamStatus?, isCreatingStream: Boolean, isFrontCamera: Boolean, isMicMuted: Boolean,
      homeScore: Int, awayScore: Int, period: Int, sport: String?, elapsedSeconds: Int, statusMessage: String?, errorMessage: String?,
      eventTitle: String?, awayTeamName: String?, streamConfig: StreamConfig?, previewView: TextureView?, showEndGameDialog: Boolean,
      isIntentionallyStreaming: Boolean, debugStats: StreamDebugStats?, networkHealth: HealthStatus?, showWeakSignalBanner: Boolean,
      weakSignalUserDismissed: Boolean, bitrateTargetBps: Int, bitrateFallbackEngaged: Boolean, showResetRetryButton: Boolean,
      isResetting: Boolean, isPaused: Boolean, viewerState: String?, mask: Int,
    ): LiveStreamUiState {
      // The infix and binds tighter than !=, so this tests (mask and (1 shl bit)) against zero.
      // Bit n stands for the nth field below: for example, mask 5 (binary 101) keeps
      // connectionState and isFrontCamera and takes every other argument. Mask 0 takes all 27
      // arguments, and bits above 26 are never read.
      fun keep(bit: Int) = mask and (1 shl bit) != 0
      // Where a non-null field takes a nullable parameter (connectionState, sport, statusMessage,
      // eventTitle, awayTeamName, debugStats, networkHealth), a clear bit applies !!, so a null
      // there throws NullPointerException. With the bit set, the argument is never read, so null
      // is allowed. Setting all 27 bits (0x7FFFFFF) returns a copy equal to s.
      return s.copy(
        connectionState = if (keep(0)) s.connectionState else connectionState!!,
        isCreatingStream = if (keep(1)) s.isCreatingStream else isCreatingStream,
        isFrontCamera = if (keep(2)) s.isFrontCamera else isFrontCamera,
        isMicMuted = if (keep(3)) s.isMicMuted else isMicMuted,
        homeScore = if (keep(4)) s.homeScore else homeScore,
        awayScore = if (keep(5)) s.awayScore else awayScore,
        period = if (keep(6)) s.period else period,
        sport = if (keep(7)) s.sport else sport!!,
        elapsedSeconds = if (keep(8)) s.elapsedSeconds else elapsedSeconds,
        statusMessage = if (keep(9)) s.statusMessage else statusMessage!!,
        errorMessage = if (keep(10)) s.errorMessage else errorMessage,
        eventTitle = if (keep(11)) s.eventTitle else eventTitle!!,
        awayTeamName = if (keep(12)) s.awayTeamName else awayTeamName!!,
        streamConfig = if (keep(13)) s.streamConfig else streamConfig,
        previewView = if (keep(14)) s.previewView else previewView,
        showEndGameDialog = if (keep(15)) s.showEndGameDialog else showEndGameDialog,
        isIntentionallyStreaming = if (keep(16)) s.isIntentionallyStreaming else isIntentionallyStreaming,
        debugStats = if (keep(17)) s.debugStats else debugStats!!,
        networkHealth = if (keep(18)) s.networkHealth else networkHealth!!,
        showWeakSignalBanner = if (keep(19)) s.showWeakSignalBanner else showWeakSignalBanner,
        weakSignalUserDismissed = if (keep(20)) s.weakSignalUserDismissed else weakSignalUserDismissed,
        bitrateTargetBps = if (keep(21)) s.bitrateTargetBps else bitrateTargetBps,
        bitrateFallbackEngaged = if (keep(22)) s.bitrateFallbackEngaged else bitrateFallbackEngaged,
        showResetRetryButton = if (keep(23)) s.showResetRetryButton else showResetRetryButton,
        isResetting = if (keep(24)) s.isResetting else isResetting,
        isPaused = if (keep(25)) s.isPaused else isPaused,
        viewerState = if (keep(26)) s.viewerState else viewerState,
      )
    }
  }
}

/** The broadcast-state listener's names for the preview and the network health. */
fun LiveStreamUiState.copy(textureView: TextureView? = previewView, healthStatus: HealthStatus = networkHealth) =
  copy(previewView = textureView, networkHealth = healthStatus)

/** The re-adopt coroutine's names: the broadcast status by [connectionState]'s name or as [streamStatus], [isConnecting] for a stream
 * being made, [isStreaming] for a broadcast the streamer means to keep, [isReconnecting] for a status of RECONNECTING. */
fun LiveStreamUiState.copy(
  connectionState: String = this.connectionState.name,
  streamStatus: StreamStatus = StreamStatus.valueOf(connectionState),
  isConnecting: Boolean = isCreatingStream,
  statusMessage: String = this.statusMessage,
  streamConfig: StreamConfig? = this.streamConfig,
  isStreaming: Boolean = isIntentionallyStreaming,
  isReconnecting: Boolean = streamStatus == StreamStatus.RECONNECTING,
  isEnding: Boolean = this.isEnding,
) = copy(connectionState = if (isReconnecting) StreamStatus.RECONNECTING else streamStatus, isCreatingStream = isConnecting,
  statusMessage = statusMessage, streamConfig = streamConfig, isIntentionallyStreaming = isStreaming, isEnding = isEnding)

/** A broadcast status read as the state that the re-adopt coroutine's callback takes. */
val StreamStatus.connectionState: StreamStatus get() = this
/**
 * True only for LIVE; CONNECTING, RECONNECTING and every other status give false.
 */
val StreamStatus.isStreaming: Boolean get() = this == StreamStatus.LIVE

/** The go-live action's reset before a stream is made: [isReconnecting] false leaves a RECONNECTING status as CONNECTING. */
fun LiveStreamUiState.copy(
  isCreatingStream: Boolean = this.isCreatingStream,
  statusMessage: String = this.statusMessage,
  errorMessage: String? = this.errorMessage,
  isReconnecting: Boolean = connectionState == StreamStatus.RECONNECTING,
  isStalled: Boolean,
  isEnded: Boolean = this.isEnded,
) = copy(
  connectionState = if (isReconnecting) StreamStatus.RECONNECTING
  else if (connectionState == StreamStatus.RECONNECTING) StreamStatus.CONNECTING else connectionState,
  isCreatingStream = isCreatingStream, statusMessage = statusMessage, errorMessage = errorMessage, isStalled = isStalled, isEnded = isEnded,
)

/** The go-live action's names: the broadcast status as [status], the scoreboard's period as [timerSeconds]. */
fun LiveStreamUiState.copy(
  status: StreamStatus,
  streamConfig: StreamConfig? = this.streamConfig,
  statusMessage: String = this.statusMessage,
  isCreatingStream: Boolean = this.isCreatingStream,
  errorMessage: String? = this.errorMessage,
  homeScore: Int = this.homeScore,
  awayScore: Int = this.awayScore,
  timerSeconds: Int = period,
  isStreamCreated: Boolean = this.isStreamCreated,
) = copy(
  connectionState = status, streamConfig = streamConfig, statusMessage = statusMessage, isCreatingStream = isCreatingStream,
  errorMessage = errorMessage, homeScore = homeScore, awayScore = awayScore, period = timerSeconds, isStreamCreated = isStreamCreated,
)
