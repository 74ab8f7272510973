/*
 * A two-argument suspend lambda that, when run against a coroutine scope, hooks a completion
 * callback onto that scope's job, and the callback reaches the listener. invoke makes a fresh copy
 * through create, which stores the scope, and then runs that copy's body at once with Unit.
 */
package app.ui.dropdown;

import callbacks.IndexedCallback;
import continuations.Continuation;
import core.Unit;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import functions.SuspendFunction2;
import lambdas.SuspendLambda;
import listeners.Listener;
import results.ResultKt;

public final class LaunchSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    /**
     * Only create fills this field. invokeSuspend casts it to CoroutineScope, so the body must run
     * on an instance that create produced.
     */
    public Object scope;
    public final Listener listener;

    public LaunchSuspendLambda(Listener listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a new instance that shares the same listener, so one lambda object can
        // be started in several scopes.
        LaunchSuspendLambda launchSuspendLambda = new LaunchSuspendLambda(this.listener, continuation);
        launchSuspendLambda.scope = obj;
        return launchSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.checkResult(obj);
        // Notifies the listener once the job of the launching scope completes.
        CoroutineBuilders.jobOf(((CoroutineScope) this.scope).getCoroutineContext()).onCompletion(new IndexedCallback(8, this.listener));
        // Returns at once without suspending; the listener is reached later, when the job
        // completes.
        return Unit.INSTANCE;
    }
}
