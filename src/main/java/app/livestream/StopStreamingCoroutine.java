/*
 * Pauses a running broadcast while keeping the session resumable. It publishes a first uiState
 * update, cancels the stream job and the go-live job, stops telemetry and then the RTMP stream,
 * and cancels the remaining jobs. It then passes an action to the session tracker and finally sets
 * the status to DISCONNECTED, with a message that points to Resume or End Game.
 */
package app.livestream;

import Eb.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import U9.Unit;
import kotlin.coroutines.Continuation;
import Z9.CoroutineSingletons;
import aa.SuspendLambda;
import app.auth2.StreamAction;
import app.streaming.StreamingService;
import app.streaming.StreamStatus;
import ja.Function2;
import android.util.Log;

public final class StopStreamingCoroutine extends SuspendLambda implements Function2 {

    public final GoLiveViewModel viewModel;

    public StopStreamingCoroutine(GoLiveViewModel goLiveViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = goLiveViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopStreamingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopStreamingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q(obj);
        Log.d("LiveStreamVM", "stopStreaming() — intentional pause");
        GoLiveViewModel goLiveViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = goLiveViewModel.uiState;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, LiveStreamUiState.copy$default((LiveStreamUiState) value, null, false, false, false, 0, 0, 0, null, 0, null, null, null, null, null, null, false, false, null, null, false, false, 0, false, false, false, false, null, 134152191)));
        Job job = goLiveViewModel.streamJob;
        // Only streamJob is null-checked; cancelGoLiveJob and cancelAllJobs are called every time.
        if (job != null) {
            job.cancel(null);
        }
        goLiveViewModel.cancelGoLiveJob();
        StreamingService streamingService = goLiveViewModel.streamingService;
        // Telemetry is stopped before the RTMP stream is closed.
        streamingService.stopTelemetry();
        streamingService.stopRtmpStream();
        goLiveViewModel.cancelAllJobs();
        goLiveViewModel.sessionTracker.handleAction(StreamAction.GO_LIVE);
        MutableStateFlow mutableStateFlow2;
        Object value2;
        do {
            mutableStateFlow2 = goLiveViewModel.uiState;
            value2 = mutableStateFlow2.getValue();
        } while (!mutableStateFlow2.compareAndSet(value2, LiveStreamUiState.copy$default((LiveStreamUiState) value2, StreamStatus.DISCONNECTED, false, false, false, 0, 0, 0, null, 0, "Stream paused — tap Resume to go live or End Game to finish", null, null, null, null, null, false, false, null, null, false, false, 0, false, false, false, true, null, 25165310)));
        return Unit.INSTANCE;
    }
}
