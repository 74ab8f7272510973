/*
 * No-argument action that resets the login view model and then sets the session state to SignedOut
 * with no message. Both kinds do exactly the same thing, so kind has no effect here.
 */
package app.launch;

import app.ui.screens.AuthViewModel;

public final class ResetActionThunk implements ja.a {
    public final int kind;
    public final AuthViewModel viewModel;
    public final SessionViewModel host;

    public ResetActionThunk(AuthViewModel authViewModel, SessionViewModel sessionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = authViewModel;
        this.host = sessionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.viewModel.resetState();
                Hb.g0_2 sessionState = this.host.sessionState;
                // The null message sets this plain sign-out apart from the expired-session
                // SignedOut, which carries text.
                sessionState.i(null, new SignedOut(null));
                return U9.A_2.a;
            }
            default: {
                this.viewModel.resetState();
                Hb.g0_2 sessionState = this.host.sessionState;
                sessionState.i(null, new SignedOut(null));
                return U9.A_2.a;
            }
        }
    }
}
