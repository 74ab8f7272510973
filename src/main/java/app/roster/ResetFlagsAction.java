/*
 * Callback that sets the first boolean state to false and then sets the second to true.
 */
package app.roster;

import base.Unit;
import composition.MutableState;
import functions.Callback;

public final class ResetFlagsAction implements Callback {
    public final int variant;
    public final MutableState firstFlag;
    public final MutableState secondFlag;

    public ResetFlagsAction(final MutableState mutableState, final MutableState mutableState2, final int variant) {
        this.variant = variant;
        this.firstFlag = mutableState;
        this.secondFlag = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same two writes in the same order. After any call, the first
        // state reads false and the second reads true, whatever the variant.
        switch (this.variant) {
            case 0:
                this.firstFlag.setValue(Boolean.FALSE);
                this.secondFlag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.firstFlag.setValue(Boolean.FALSE);
                this.secondFlag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
