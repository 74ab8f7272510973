package app.livestream;

import android.view.TextureView;

import app.streaming.HealthStatus;
import app.streaming.StreamConfig;
import app.streaming.StreamDebugStats;
import app.streaming.StreamStatus;

/**
 * The go-live screen's state under the name that its Java actions use: {@link LiveStreamUiState} extends it, so the fields that
 * the actions read stand here too, and {@link #copy} is that state's Java copy.
 */
public abstract class GoLiveUiState {
    public final boolean isFrontCamera;
    public final boolean isMicMuted;
    public final int homeScore;
    public final int awayScore;
    public final int period;
    public final boolean isPaused;

    protected GoLiveUiState(boolean isFrontCamera, boolean isMicMuted, int homeScore, int awayScore, int period, boolean isPaused) {
        this.isFrontCamera = isFrontCamera;
        this.isMicMuted = isMicMuted;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.period = period;
        this.isPaused = isPaused;
    }

    /** {@link LiveStreamUiState#copy$default}: each set bit of mask keeps that field's value, a clear bit takes the argument. */
    public static LiveStreamUiState copy(GoLiveUiState s, StreamStatus connectionState, boolean isCreatingStream, boolean isFrontCamera,
            boolean isMicMuted, int homeScore, int awayScore, int period, String sport, int elapsedSeconds, String statusMessage,
            String errorMessage, String eventTitle, String awayTeamName, StreamConfig streamConfig, TextureView previewView,
            boolean showEndGameDialog, boolean isIntentionallyStreaming, StreamDebugStats debugStats, HealthStatus networkHealth,
            boolean showWeakSignalBanner, boolean weakSignalUserDismissed, int bitrateTargetBps, boolean bitrateFallbackEngaged,
            boolean showResetRetryButton, boolean isResetting, boolean isPaused, String viewerState, int mask) {
        return LiveStreamUiState.copy$default((LiveStreamUiState) s, connectionState, isCreatingStream, isFrontCamera, isMicMuted,
                homeScore, awayScore, period, sport, elapsedSeconds, statusMessage, errorMessage, eventTitle, awayTeamName, streamConfig,
                previewView, showEndGameDialog, isIntentionallyStreaming, debugStats, networkHealth, showWeakSignalBanner,
                weakSignalUserDismissed, bitrateTargetBps, bitrateFallbackEngaged, showResetRetryButton, isResetting, isPaused,
                viewerState, mask);
    }
}
