/*
 * Holds a no-argument invoke whose which field chooses one of three actions on onboarding or
 * session state. Branch 0 starts a password reset for the entered email, and branch 1 clears the
 * email field. Any other value clears the session org override and fails loudly when that clear
 * reports false.
 */
package app.stream2;

import app.auth2.AppDispatchers;

import androidx.lifecycle.ViewModelKt;

public final class ResetEmailAction implements ja.a {
    public final int which;
    public final OnboardingViewModel $viewModel;

    public ResetEmailAction(OnboardingViewModel onboardingViewModel, int which) {
        this.which = which;
        this.$viewModel = onboardingViewModel;
    }

    @Override // ja.a
    public final Object invoke() {
        switch (this.which) {
            case 0:
                {
                    OnboardingViewModel viewModel = this.$viewModel;
                    Hb.g0_2 state = viewModel.state;
                    // Both the emptiness check and the request use the email after it passes
                    // through Ab.t_2.d1, not the raw field.
                    String email = Ab.t_2.d1(((OnboardingUiState) state.getValue()).email).toString();
                    // An empty email only sets an error message in the state, and no request is
                    // sent.
                    if (email.length() == 0) {
                        Object value;
                        // Retry until the state update is applied atomically.
                        while (!state.g(value = state.getValue(),
                                OnboardingUiState.copy((OnboardingUiState) value, null, null, null, null, null, null, null, false,
                                "Enter your email address first.", null, 767))) {}
                    } else if (!((OnboardingUiState) state.getValue()).isLoading) {
                        // Reached only when no request is loading, so repeated taps while a
                        // request runs start nothing new.
                        Object value;
                        // Retry until the state update is applied atomically.
                        while (!state.g(value = state.getValue(),
                                OnboardingUiState.copy((OnboardingUiState) value, null, null, null, null, null, null, null, true, null, null, 639))) {}
                        // The loading flag is set before the PasswordResetRequest coroutine is
                        // launched in the view model's scope.
                        Eb.E_2.B(ViewModelKt.getViewModelScope(viewModel), AppDispatchers.dispatcher, null, new PasswordResetRequest(viewModel, email, null), 2);
                    }
                    return U9.A_2.a;
                }
            case 1:
                this.$viewModel.setEmail("");
                return U9.A_2.a;
            default:
                // A false result is turned into an IllegalStateException rather than ignored.
                if (!app.stream.StreamSession.INSTANCE.clearSessionOrgOverride()) {
                    throw new IllegalStateException("session org override clear did not persist");
                }
                return U9.A_2.a;
        }
    }
}
