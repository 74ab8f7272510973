/*
 * Calls refresh on the home view model for every value it receives. Invoke builds a new instance
 * bound to the same view model through create and runs its invokeSuspend immediately, which
 * returns Unit and never suspends.
 */
package app.roster;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadTeamSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel viewModel;

    public ReloadTeamSuspend(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value must be a String or null, otherwise the cast throws. The string itself is not
        // used, so any string, empty included, triggers one refresh.
        ReloadTeamSuspend reload = (ReloadTeamSuspend) create((String) obj, (Continuation) obj2);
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
        return new ReloadTeamSuspend(this.viewModel, continuation);
    }
}
