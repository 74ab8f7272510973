/*
 * A coroutine body that reloads a ScheduleViewModel2. It calls loadEvents, then hands a
 * CheckUserRoleCoroutine for the same view model to E_2.B on the view model's scope.
 */
package app.roster;

import androidx.lifecycle.ViewModelKt;

import Eb.E_2;

public final class RefreshCoroutine extends aa.j_2 implements ja.m_2 {
    public final ScheduleViewModel2 viewModel;

    public RefreshCoroutine(ScheduleViewModel2 viewModel, Y9.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public RefreshCoroutine(ScheduleViewModel2 viewModel) {
        this(viewModel, null);
    }

    @Override
    public Y9.c_2 create(Object value, Y9.c_2 continuation) {
        return new RefreshCoroutine(viewModel, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Builds a fresh instance bound to the given continuation, runs its body once with
        // U9.A_2.a, and returns U9.A_2.a whatever the body returned.
        RefreshCoroutine $this$create = (RefreshCoroutine) this.create(value, (Y9.c_2) continuation);
        Object result = U9.A_2.a;
        $this$create.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        Object suspended = Z9.a.COROUTINE_SUSPENDED;

        // u4.d_2.Q is called on the incoming result before any work, and loadEvents finishes
        // before the role check is handed off.
        u4.d_2.Q($result);

        ScheduleViewModel2 viewModel = this.viewModel;
        viewModel.loadEvents();
        E_2.B(ViewModelKt.getViewModelScope(viewModel), Oc.h_2.a, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> new CheckUserRoleCoroutine(viewModel).run((kotlin.coroutines.Continuation) c), 2);

        return U9.A_2.a;
    }
}
