/*
 * A no-argument ja.a action that writes false into a shared e0.W state, then passes its fixed
 * message to the callback and returns U9.A_2.a. Both id paths run these steps identically.
 */
package app.roster;

import kotlin.jvm.functions.Function1;

public final class ResetAndInvoke implements ja.a {
    public final int id;
    public final Function1 callback;
    public final String message;
    public final e0.W visibleState;

    public ResetAndInvoke(Function1 callback, String message, e0.W visibleState, int id) {
        this.id = id;
        this.callback = callback;
        this.message = message;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The state is cleared before the callback runs, so any read of visibleState made
                // inside the callback already sees false.
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke(this.message);
                return U9.A_2.a;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke(this.message);
                return U9.A_2.a;
        }
    }
}
