/*
 * Calls refresh on the home view model every time it is invoked. Invoke creates a fresh instance
 * with the same view model and runs its invokeSuspend at once, which never returns the suspended
 * marker.
 */
package app.roster;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadOnConfirmSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel viewModel;

    public ReloadOnConfirmSuspend(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be Unit or null, or the cast throws ClassCastException; apart from
        // that check its value is ignored.
        ReloadOnConfirmSuspend reload = (ReloadOnConfirmSuspend) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reload.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q(obj);
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadOnConfirmSuspend(this.viewModel, continuation);
    }
}
