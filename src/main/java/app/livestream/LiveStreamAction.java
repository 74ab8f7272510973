/*
 * One Callback class whose kind selects among fourteen GoLiveViewModel actions: camera flip, mic
 * toggle, reset, banner dismissal, score and period edits, stream setup, pause, resume, start, and
 * starting a deferred RTMP stream. Most state edits replace the whole GoLiveUiState in uiState
 * through a compareAndSet loop: read the current value, build a copy with one field changed, and
 * retry if another writer replaced the value in between, so no concurrent update is lost. Some
 * cases then call into the view model or its StreamingService after the state write.
 */
package app.livestream;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import com.amazonaws.ivs.broadcast.AudioDevice;
import com.amazonaws.ivs.broadcast.Device;

import coroutines.CoroutineLauncher;
import app.auth2.AppDispatchers;
import functions.Callback;

import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import streaming.MicStateSyncCoroutine;
import streaming.PendingStreamStart;
import app.streaming.StreamingService;

public final class LiveStreamAction implements Callback {
    public final int kind;
    public final GoLiveViewModel $viewModel;

    public LiveStreamAction(GoLiveViewModel viewModel, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                GoLiveViewModel viewModel = this.$viewModel;
                MutableStateFlow uiState;
                Object value;
                GoLiveUiState state;
                do {
                    uiState = viewModel.uiState;
                    value = uiState.getValue();
                    state = (GoLiveUiState) value;
                } while (!uiState.compareAndSet(value, GoLiveUiState.copy(state, null, false, !state.isFrontCamera, false, 0, 0, 0, null, 0, null, null, null, null, null, null, false, false, null, null, false, false, 0, false, false, false, false, null, 134217723)));
                // The flag is flipped in UI state before the service is asked to swap, so the UI
                // reflects the new camera at once.
                viewModel.streamingService.swapCamera();
                return Unit.INSTANCE;
            }
            case 1: {
                GoLiveViewModel viewModel = this.$viewModel;
                MutableStateFlow uiState = viewModel.uiState;
                // The mute value is computed once from this first read, and the loop below writes
                // that same value even if it retries.
                boolean wasMuted = ((GoLiveUiState) uiState.getValue()).isMicMuted;
                boolean muted = !wasMuted;
                Object value;
                GoLiveUiState state;
                do {
                    value = uiState.getValue();
                    state = (GoLiveUiState) value;
                } while (!uiState.compareAndSet(value, GoLiveUiState.copy(state, null, false, false, muted, 0, 0, 0, null, 0, null, null, null, null, null, null, false, false, null, null, false, false, 0, false, false, false, false, null, 134217719)));
                StreamingService service = viewModel.streamingService;
                Device microphone = service.microphone;
                if (microphone instanceof AudioDevice) {
                    ((AudioDevice) microphone).setGain(!wasMuted ? 0.0F : 1.0F);
                    service.isMicMuted = muted;
                    Log.d("StreamingService", "Mic ".concat(!wasMuted ? "muted" : "unmuted"));
                }
                String streamId = service.activeStreamId;
                // The mute state is sent only while a non-blank stream id is active. The launch
                // runs in the service's own scope rather than the view model's.
                if (streamId != null && !StringsKt.isBlank(streamId)) {
                    MicStateSyncCoroutine sync = new MicStateSyncCoroutine(service, streamId, muted, null);
                    CoroutineLauncher.launch(service.serviceScope, null, null, sync, 3);
                }
                return Unit.INSTANCE;
            }
            case 2:
                this.$viewModel.resetState();
                return Unit.INSTANCE;
            case 3: {
                GoLiveViewModel viewModel = this.$viewModel;
                MutableStateFlow uiState;
                Object value;
                // Same retry pattern as above. It hides the weak-signal banner, marks it dismissed
                // by the user and keeps the rest.
                do {
                    uiState = viewModel.uiState;
                } while (!uiState.compareAndSet(value = uiState.getValue(), GoLiveUiState.copy((GoLiveUiState) value, null, false, false, false, 0, 0, 0, null, 0, null, null, null, null, null, null, false, false, null, null, false, true, 0, false, false, false, false, null, 132644863)));
                return Unit.INSTANCE;
            }
            case 4: {
                GoLiveViewModel viewModel = this.$viewModel;
                MutableStateFlow uiState;
                Object value;
                GoLiveUiState state;
                do {
                    uiState = viewModel.uiState;
                    value = uiState.getValue();
                    state = (GoLiveUiState) value;
                } while (!uiState.compareAndSet(value, GoLiveUiState.copy(state, null, false, false, false, Math.max(0, state.homeScore - 1), 0, 0, null, 0, null, null, null, null, null, null, false, false, null, null, false, false, 0, false, false, false, false, null, 134217711)));
                viewModel.pushScoreUpdate();
                return Unit.INSTANCE;
            }
            case 5: {
                GoLiveViewModel viewModel = this.$viewModel;
                MutableStateFlow uiState;
                Object value;
                GoLiveUiState state;
                do {
                    uiState = viewModel.uiState;
                    value = uiState.getValue();
                    state = (GoLiveUiState) value;
                } while (!uiState.compareAndSet(value, GoLiveUiState.copy(state, null, false, false, false, 0, Math.max(0, state.awayScore - 1), 0, null, 0, null, null, null, null, null, null, false, false, null, null, false, false, 0, false, false, false, false, null, 134217695)));
                viewModel.pushScoreUpdate();
                return Unit.INSTANCE;
            }
            case 6: {
                GoLiveViewModel viewModel = this.$viewModel;
                MutableStateFlow uiState;
                Object value;
                GoLiveUiState state;
                do {
                    uiState = viewModel.uiState;
                    value = uiState.getValue();
                    state = (GoLiveUiState) value;
                } while (!uiState.compareAndSet(value, GoLiveUiState.copy(state, null, false, false, false, 0, 0, state.period + 1, null, 0, null, null, null, null, null, null, false, false, null, null, false, false, 0, false, false, false, false, null, 134217663)));
                viewModel.pushScoreUpdate();
                return Unit.INSTANCE;
            }
            case 7: {
                GoLiveViewModel viewModel = this.$viewModel;
                // Setup runs on the IO dispatcher in the view model's scope, so it is cancelled
                // with the view model.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), AppDispatchers.IO, null, new StreamSetupCoroutine(viewModel, null), 2);
                return Unit.INSTANCE;
            }
            case 8:
                this.$viewModel.pauseStreaming();
                return Unit.INSTANCE;
            case 9: {
                GoLiveViewModel viewModel = this.$viewModel;
                // Resumes only from a paused state. Otherwise this does nothing, unlike case 11,
                // which starts unconditionally.
                if (((GoLiveUiState) viewModel.uiState.getValue()).isPaused) {
                    Log.d("LiveStreamVM", "resumeStreaming() \u2014 resuming from pause");
                    viewModel.startStreaming();
                }
                return Unit.INSTANCE;
            }
            case 10:
                this.$viewModel.pauseStreaming();
                return Unit.INSTANCE;
            case 11:
                this.$viewModel.startStreaming();
                return Unit.INSTANCE;
            case 12:
                this.$viewModel.resetState();
                return Unit.INSTANCE;
            default: {
                Log.d("LiveStreamVM", "Devices ready callback \u2014 checking for pending stream start");
                GoLiveViewModel viewModel = this.$viewModel;
                PendingStreamStart pending = viewModel.pendingStreamStart;
                if (pending != null) {
                    // The pending start is cleared before starting, so a repeated devices-ready
                    // callback cannot start the same RTMP stream twice.
                    viewModel.pendingStreamStart = null;
                    Log.d("LiveStreamVM", "Starting deferred RTMP stream");
                    String streamKey = pending.streamKey;
                    viewModel.streamingService.startRtmpStream(pending.rtmpUrl, streamKey);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
