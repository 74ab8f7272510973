/*
 * Runs the handling of a program id for MoveProgramViewModel. A null id, or one for which
 * Ab.t_2.x0 returns true, puts an empty-state message into the view model's state. Any other id is
 * passed to ProgramLoader on the view model's scope.
 */
package app.stream2;

import kotlinx.coroutines.CoroutineScope;
import U9.Unit;
import kotlin.coroutines.Continuation;
import Z9.CoroutineSingletons;
import aa.SuspendLambda;
import androidx.lifecycle.ViewModelKt;
import app.auth2.AppDispatchers;

public final class ProgramLoader2 extends SuspendLambda implements ja.m_2 {
    public final MoveProgramViewModel viewModel;
    public final String programId;


    public ProgramLoader2(MoveProgramViewModel moveProgramViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = moveProgramViewModel;
        this.programId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgramLoader2(this.viewModel, this.programId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that fresh instance, runs its invokeSuspend with Unit straight away and
        // returns Unit.
        ProgramLoader2 loader = (ProgramLoader2) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q(obj);
        MoveProgramViewModel moveProgramViewModel = this.viewModel;
        String str = this.programId;
        if (str == null || Ab.t_2.x0(str)) {
            Hb.g0_2 mutableStateFlow;
            Object value;
            MoveTrainUiState moveTrainUiState;
            // The loop rereads state and retries until state.g accepts the new MoveTrainUiState,
            // which is built from the EmptyState message, null and V9.y_2.q. Calling getClass on
            // the value read throws NullPointerException if that value is null.
            do {
                mutableStateFlow = moveProgramViewModel.state;
                value = mutableStateFlow.getValue();
                moveTrainUiState = (MoveTrainUiState) value;
                moveTrainUiState.getClass();
            } while (!mutableStateFlow.g(value, new MoveTrainUiState(new EmptyState(
                    "No program assigned yet."), null, V9.y_2.q)));
        } else {
            // ProgramLoader receives the view model and the id, and is passed together with the
            // view model's scope and AppDispatchers.dispatcher to Eb.E_2.B; this method then
            // returns Unit.
            Eb.E_2.B(ViewModelKt.getViewModelScope(moveProgramViewModel), AppDispatchers.dispatcher, null, new ProgramLoader(moveProgramViewModel, str, null), 2);
        }
        return Unit.a;
    }
}
