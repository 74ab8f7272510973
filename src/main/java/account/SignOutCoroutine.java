/*
 * Suspend-lambda body that signs out through the view model's authRepository and records the
 * outcome in uiState. On success it writes an AccountUiState.copy with a null error and then calls
 * onSuccess; on failure it reports to Sentry and the session tracker and stores a user-facing
 * error message in uiState instead. The body never suspends, so invoke finishes all of this before
 * returning Unit.
 */
package account;

import app.auth2.SessionTracker;
import io.sentry.Sentry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SignOutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;
    public final Function0 onSuccess;

    public SignOutCoroutine(AccountViewModel owner, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = owner;
        this.onSuccess = callback;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // A fresh instance per launch keeps both the view model and the success callback.
        return new SignOutCoroutine(this.viewModel, this.onSuccess, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SignOutCoroutine coroutine = (SignOutCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        boolean bl = viewModel.authRepository.signOut();
        MutableStateFlow stateFlow = viewModel.uiState;
        if (bl) {
            Object value;
            // Retries until the copy lands on the value it was built from, so a concurrent uiState
            // write is not lost; the error argument is null here.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    AccountUiState.copy((AccountUiState) value, null, null, null, null, null, false, false, null, false, null, 255))) {}
            // Called after uiState has been updated, and never on the failure path.
            this.onSuccess.invoke();
        } else {
            Sentry.captureMessage("stream:account_sign_out_failed");
            SessionTracker.logEvent(this.viewModel.sessionTracker, "stream:account_sign_out_failed", null, null, "warn", "android:stream", 6);
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    AccountUiState.copy((AccountUiState) value, null, null, null, null, null, false, false, null, false,
                    "Couldn't sign out \u2014 please try again.", 255))) {}
        }
        return Unit.INSTANCE;
    }
}
