/*
 * A suspend lambda that calls b() on its owner and then finishes without suspending. create makes
 * a fresh instance holding the same owner for each new continuation. invoke goes through create
 * before running the body, so every call starts from a fresh instance.
 */
package app.cvc.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CoroutineCleanup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final v0.p_2 owner;

    public CoroutineCleanup(v0.p_2 owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineCleanup(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Eb.B_2, but create ignores it; only the continuation and
        // the stored owner reach the new instance.
        return ((CoroutineCleanup) create((Eb.B_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q(result);
        owner.b();
        return Unit.INSTANCE;
    }
}
