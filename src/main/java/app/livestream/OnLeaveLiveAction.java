/*
 * Reads isLive once from liveState and uses that single value both to decide whether to stop
 * streaming and to pick the exit reason, so the two always agree.
 */
package app.livestream;

import androidx.lifecycle.ViewModelKt;

import app.auth2.AppDispatchers;

import core.Unit;
import coroutines.CoroutineBuilders;
import functions.Callback;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

/**
 * Launches StopStreamingCoroutine when the stream is live and not kept alive,
 * reports the exit reason to the listener if one is set, then invokes onStop.
 */
public final class OnLeaveLiveAction implements Callback {
    public final boolean keepAlive;
    public final GoLiveViewModel viewModel;
    public final Function1 onStateChanged;
    public final Callback onStop;
    public final MutableState liveState;

    public OnLeaveLiveAction(boolean z, GoLiveViewModel goLiveViewModel, Function1 function1, Callback callback, MutableState mutableState) {
        this.keepAlive = z;
        this.viewModel = goLiveViewModel;
        this.onStateChanged = function1;
        this.onStop = callback;
        this.liveState = mutableState;
    }

    @Override // Callback
    public final Object invoke() {
        boolean isLive = ((LiveStreamUiState) this.liveState.getValue()).isLive();
        if (isLive && !this.keepAlive) {
            GoLiveViewModel goLiveViewModel = this.viewModel;
            // launch returns without waiting for StopStreamingCoroutine, so onStateChanged and
            // onStop can run before streaming has stopped.
            CoroutineBuilders.launch(
                    ViewModelKt.getViewModelScope(goLiveViewModel),
                    AppDispatchers.DISPATCHER,
                    null,
                    new StopStreamingCoroutine(goLiveViewModel, null),
                    2
            );
        }
        Function1 function1 = this.onStateChanged;
        if (function1 != null) {
            // For example, leaving while live with keepAlive true skips the stop but still reports
            // LEFT_WHILE_LIVE. Leaving while not live always reports LEFT_BEFORE_LIVE.
            function1.invoke(isLive ? LiveExitReason.LEFT_WHILE_LIVE : LiveExitReason.LEFT_BEFORE_LIVE);
        }
        // Runs whether or not a listener is set; a null onStop throws NullPointerException here.
        this.onStop.invoke();
        return Unit.INSTANCE;
    }
}
