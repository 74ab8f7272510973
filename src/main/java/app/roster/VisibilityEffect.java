/*
 * Suspend lambda that reads the settings UI state held in a state holder and calls the stored
 * callback once if that state is marked visible. It never suspends, so running it through invoke
 * does the check and the call immediately.
 */
package app.roster;

import base.Unit;
import composition.MutableState;
import continuations.Continuation;
import functions.Callback;
import functions.SuspendFunction2;
import lambdas.SuspendLambda;
import results.ResultKt;
import app.coroutine.CoroutineSingletons;
import tasks.CoroutineScope;

public final class VisibilityEffect extends SuspendLambda implements SuspendFunction2 {
    public final Callback onVisible;
    public final MutableState visibleState;

    public VisibilityEffect(final Callback callback, final MutableState mutableState, final Continuation continuation) {
        super(2, continuation);
        this.onVisible = callback;
        this.visibleState = mutableState;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new VisibilityEffect(this.onVisible, this.visibleState, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object continuation) {
        // The first argument must be a coroutine scope, though only its type is checked. Each call
        // creates a fresh instance through create and runs its body.
        return ((VisibilityEffect) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object coroutine_SUSPENDED;
        coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The state's value must be a non-null SettingsUiState, since a null value throws
        // NullPointerException here.
        if (((SettingsUiState) visibleState.getValue()).visible) {
            onVisible.invoke();
        }
        return Unit.INSTANCE;
    }
}
