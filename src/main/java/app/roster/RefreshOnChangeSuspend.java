/*
 * Refreshes the home view model when a reported count is positive. Invoke builds a fresh instance
 * through create, which stores the count in changeCount, and runs invokeSuspend on it directly;
 * that returns Unit without suspending.
 */
package app.roster;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshOnChangeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public int changeCount;
    public final HomeViewModel viewModel;

    public RefreshOnChangeSuspend(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshOnChangeSuspend refreshLambda = (RefreshOnChangeSuspend) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q(obj);
        // Zero and negative counts skip the refresh: 0 does nothing, while 3 calls refresh once.
        if (this.changeCount > 0) {
            this.viewModel.refresh();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshOnChangeSuspend refreshLambda = new RefreshOnChangeSuspend(this.viewModel, continuation);
        // The count is stored on the new instance, not on this one, so each call is judged by its
        // own argument.
        refreshLambda.changeCount = ((Number) obj).intValue();
        return refreshLambda;
    }
}
