/*
 * Zero-argument callback that rewrites the view model's uiState with AccountUiState.copy, choosing
 * the copy by caseIndex, and returns Unit.
 */
package account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetFlagsAction implements Function0 {
    public final AccountViewModel viewModel;
    public final int caseIndex;

    public ResetFlagsAction(AccountViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        MutableStateFlow stateFlow;
        Object value;
        AccountUiState uiState;
        // Index 0 passes false as the sixth copy argument with 991 as the last; every other index
        // passes true with 863.
        switch (caseIndex) {
            case 0:
                // Compare-and-set loop: if another writer changes uiState between getValue and
                // compareAndSet, the copy is rebuilt from the fresh value, so that update is not
                // overwritten.
                do {
                    stateFlow = viewModel.uiState;
                    value = stateFlow.getValue();
                    uiState = (AccountUiState) value;
                } while (!stateFlow.compareAndSet(value, AccountUiState.copy(uiState, null, null, null, null, null, false, false, null, false, null, 991)));
                break;
            default:
                do {
                    stateFlow = viewModel.uiState;
                    value = stateFlow.getValue();
                    uiState = (AccountUiState) value;
                } while (!stateFlow.compareAndSet(value, AccountUiState.copy(uiState, null, null, null, null, null, true, false, null, false, null, 863)));
                break;
        }
        return Unit.INSTANCE;
    }
}
