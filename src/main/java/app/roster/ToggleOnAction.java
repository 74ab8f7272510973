/*
 * Callback that turns a boolean state on when its stored switch is true and does nothing
 * otherwise; it never sets the state to false.
 */
package app.roster;

import base.Unit;
import composition.MutableState;
import functions.Callback;

public final class ToggleOnAction implements Callback {
    public final boolean enabled;
    public final MutableState flagState;

    public ToggleOnAction(final MutableState mutableState, final boolean b) {
        this.enabled = b;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.flagState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
