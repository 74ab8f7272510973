/*
 * Coroutine body that resets the login view model when the held auth state is SignedOut but the
 * login UI state still reports isAuthenticated. Both states are read once per run, in that order,
 * and any other pairing leaves everything as it was. create copies the view model and both states
 * into a fresh instance.
 */
package app.launch;

import app.ui.screens.AuthViewModel;
import app.ui.screens.LoginUiState;
import e0.W;

public final class RefreshOnReadyEffect extends aa.j_2 implements ja.m_2 {
    public final AuthViewModel viewModel;
    public final W streamState;
    public final W uiState;

    public RefreshOnReadyEffect(AuthViewModel authViewModel, W mutableState, W mutableState2, Y9.c_2 continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
        this.streamState = mutableState;
        this.uiState = mutableState2;
    }

    @Override
    public final Y9.c_2 create(Object obj, Y9.c_2 continuation) {
        W mutableState = this.streamState;
        return new RefreshOnReadyEffect(this.viewModel, mutableState, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshOnReadyEffect) create((Eb.B_2) p1, (Y9.c_2) p2)).invokeSuspend(U9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = Z9.a.COROUTINE_SUSPENDED;
        u4.d_2.Q(result);
        // streamState must hold an AuthState; a value of another type fails the cast with
        // ClassCastException.
        if (((AuthState) this.streamState.getValue()) instanceof SignedOut) {
            LoginUiState loginUiState = (LoginUiState) this.uiState.getValue();
            if (loginUiState.isAuthenticated) {
                this.viewModel.resetState();
            }
        }
        return U9.A_2.a;
    }
}
