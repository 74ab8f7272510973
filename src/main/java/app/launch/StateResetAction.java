/*
 * No-argument action that replaces the login UI state with a copy of its current value. Kind 0 and
 * the other kinds differ only in the eleventh value, false against true, and in the final number
 * passed to LoginUiState.copy.
 */
package app.launch;

import app.ui.screens.AuthViewModel;
import app.ui.screens.LoginUiState;

public final class StateResetAction implements ja.a {
    public final int kind;
    public final AuthViewModel viewModel;

    public StateResetAction(AuthViewModel authViewModel, int kind) {
        this.kind = kind;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Hb.g0_2 stateFlow = this.viewModel.uiState;
                // Reads the current state first and passes the copy to i with null, so each copy
                // starts from the value just read.
                stateFlow.i(null, LoginUiState.copy((LoginUiState) stateFlow.getValue(), null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 16383));
                return U9.A_2.a;
            }
            default: {
                Hb.g0_2 stateFlow2 = this.viewModel.uiState;
                stateFlow2.i(null, LoginUiState.copy((LoginUiState) stateFlow2.getValue(), null, null, null, null, null, false, false, null, false, false, true, false, null, null, false, 31551));
                return U9.A_2.a;
            }
        }
    }
}
