/*
 * Coroutine body for a launched block. invoke builds a fresh copy bound to the given continuation
 * through create, then runs invokeSuspend. invokeSuspend reads errorState, clears the id in the
 * view model's stateFlow, and only after that calls onMessage.
 */
package app.livestream;

import app.coroutine.CoroutineSingletons;
import continuation.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import flow.StateFlow;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import regex.StringUtils;
import result.ResultKt;
import runtime.MutableState;
import suspending.SuspendLambda;

/**
 * Suspend block that acts only if the current watch state has a non-blank redirectToEventId. It
 * then updates the view model's state and passes the id to onMessage. A null or blank id does
 * nothing.
 */
public final class ErrorMessageConsumer extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onMessage;
    public final WatchStreamViewModel viewModel;
    public final MutableState errorState;

    public ErrorMessageConsumer(WatchStreamViewModel viewModel, Function1 onMessage, MutableState errorState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onMessage = onMessage;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorMessageConsumer errorMessageConsumer = new ErrorMessageConsumer(this.viewModel, this.onMessage, this.errorState, continuation);
        return errorMessageConsumer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorMessageConsumer) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result holds a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        // The id comes from the errorState snapshot, while the loop below writes stateFlow. The
        // local keeps the id for onMessage after the state has been cleared.
        String redirectToEventId = ((WatchStreamUiState) this.errorState.getValue()).getRedirectToEventId();
        if (redirectToEventId != null && (!StringUtils.isBlank(redirectToEventId))) {
            // Compare-and-set retry: if another writer changes the value between getValue and
            // compareAndSet, the swap fails and the loop reads again, so that write is kept rather
            // than overwritten. The loop ends only when a swap succeeds.
            while (true) {
                StateFlow flow = this.viewModel.stateFlow;
                Object value = flow.getValue();
                if (flow.compareAndSet(value, ((WatchStreamUiState) value).withRedirectToEventId(null))) {
                    break;
                }
            }
            this.onMessage.invoke(redirectToEventId);
        }
        return Unit.INSTANCE;
    }
}
