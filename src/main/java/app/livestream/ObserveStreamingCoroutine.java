/*
 * Starts or stops a StreamQualityLoop according to a Compose boolean state. When the flag is true
 * it cancels any job stored in the view model's pendingJob and launches a new loop on the IO
 * dispatcher in the view model scope, storing the new Job. When the flag is false it cancels the
 * job and clears the field. Cancelling first keeps at most one loop started through this field.
 * The coroutine does not suspend and returns Unit.
 */
package app.livestream;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;
import app.auth2.AppDispatchers;
import functions.SuspendFunction2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ObserveStreamingCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final GoLiveViewModel $viewModel;
    public final MutableState $flow;

    public ObserveStreamingCoroutine(GoLiveViewModel viewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$flow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same view model and state; the scope
        // argument is not kept.
        return new ObserveStreamingCoroutine(this.$viewModel, this.$flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveStreamingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any job is touched.
        ResultKt.throwOnFailure(obj);
        if (((Boolean) this.$flow.getValue()).booleanValue()) {
            Job jobValue = this.$viewModel.pendingJob;
            if (jobValue != null) {
                jobValue.cancel(null);
            }
            this.$viewModel.pendingJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.$viewModel), AppDispatchers.IO, null, new StreamQualityLoop(this.$viewModel, null), 2);
        } else {
            Job jobValue2 = this.$viewModel.pendingJob;
            if (jobValue2 != null) {
                jobValue2.cancel(null);
            }
            this.$viewModel.pendingJob = null;
        }
        return Unit.INSTANCE;
    }
}
