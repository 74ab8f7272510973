/*
 * Exit actions for the live screen, chosen by kind. Kinds 0 to 3 all stop the stream, report
 * LEFT_WHILE_LIVE to the optional onEnded, then call onGoLive. Kind 4 starts a forced reset in the
 * background. The default kind resets local state, launches EndGameCoroutine, reports ENDED_GAME
 * and calls onGoLive. onEnded may be null, but onGoLive is called unconditionally, so it must be
 * non-null.
 */
package app.livestream;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import app.auth2.AppDispatchers;
import functions.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import ui.ExitCallback;

public final class StreamExitAction implements Callback {
    public final int kind;
    public final GoLiveViewModel $viewModel;
    public final Function1 $onEnded;
    public final Callback $onGoLive;

    public StreamExitAction(GoLiveViewModel viewModel, Function1 function1, Callback callback, int i) {
        this.kind = i;
        this.$viewModel = viewModel;
        this.$onEnded = function1;
        this.$onGoLive = callback;
    }

    @Override
    public final Object invoke() {
        Function1 function1;
        switch (this.kind) {
            case 0:
                this.$viewModel.stopStream();
                function1 = this.$onEnded;
                if (function1 != null) {
                    // Reporting comes after stopStream, so listeners see the exit only once the
                    // stop has been requested.
                    function1.invoke(StreamExitReason.LEFT_WHILE_LIVE);
                }
                this.$onGoLive.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.stopStream();
                function1 = this.$onEnded;
                if (function1 != null) {
                    function1.invoke(StreamExitReason.LEFT_WHILE_LIVE);
                }
                this.$onGoLive.invoke();
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.stopStream();
                function1 = this.$onEnded;
                if (function1 != null) {
                    function1.invoke(StreamExitReason.LEFT_WHILE_LIVE);
                }
                this.$onGoLive.invoke();
                return Unit.INSTANCE;
            case 3:
                this.$viewModel.stopStream();
                function1 = this.$onEnded;
                if (function1 != null) {
                    function1.invoke(StreamExitReason.LEFT_WHILE_LIVE);
                }
                this.$onGoLive.invoke();
                return Unit.INSTANCE;
            case 4: {
                // Built before the checks below, so it is created but unused when the reset is
                // skipped.
                ExitCallback exitCallback = new ExitCallback(this.$onEnded, this.$onGoLive, 1);
                GoLiveViewModel viewModel = this.$viewModel;
                // A forced reset needs a non-blank event id and no reset already in progress. A
                // second tap while resetting does nothing.
                if (!StringsKt.isBlank(viewModel.eventId)) {
                    MutableStateFlow uiState = viewModel.uiState;
                    if (!((LiveStreamUiState) uiState.getValue()).isResetting) {
                        Object value;
                        // The copy sets the resetting state before the coroutine launches, so the
                        // isResetting guard above blocks a second launch. The empty loop retries
                        // if another writer changed the state first.
                        while (!uiState.compareAndSet(value = uiState.getValue(), LiveStreamUiState.copy((LiveStreamUiState) value, null, false, false, false, 0, 0, 0, null, 0, null, null, null, null, null, null, false, false, null, null, false, false, 0, false, false, true, false, null, 117439487))) {
                        }
                        // ForceResetCoroutine receives the exit callback and runs on the IO
                        // dispatcher in the view model's scope.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), AppDispatchers.IO, null, new ForceResetCoroutine(viewModel, exitCallback, null), 2);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                GoLiveViewModel viewModel = this.$viewModel;
                // Local state is reset before the EndGameCoroutine starts and before the listeners
                // run.
                viewModel.resetState();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), AppDispatchers.IO, null, new EndGameCoroutine(viewModel, null), 2);
                function1 = this.$onEnded;
                if (function1 != null) {
                    function1.invoke(StreamExitReason.ENDED_GAME);
                }
                this.$onGoLive.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
