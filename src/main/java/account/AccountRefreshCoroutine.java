/*
 * Suspend-lambda body, run inside a CoroutineScope, that calls refreshTeam on the view model it
 * was built with and finishes without suspending; create makes a copy for each launch and invoke
 * runs that copy at once.
 */
package account;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that asks the view model to refresh.
 */
public final class AccountRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public AccountRefreshCoroutine(AccountViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.viewModel = owner;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped; the new instance keeps this view model and only takes the
        // new continuation.
        return new AccountRefreshCoroutine(viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AccountRefreshCoroutine coroutine = (AccountRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before refreshTeam runs.
        ResultKt.throwOnFailure(result);
        viewModel.refreshTeam();
        return Unit.INSTANCE;
    }
}
