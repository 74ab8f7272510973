/*
 * Callback that clears a Boolean flag held in a W and runs an action, in an order set by kind.
 */
package app.roster;

import e0.W;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndInvoke2 implements Function0 {
    public final int label;
    public final Function0 action;
    public final W flag;

    public ResetAndInvoke2(Function0 action, W flag, int kind) {
        this.label = kind;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            // Kind 0 runs the action before clearing the flag, so if action throws, the flag stays
            // set. Kinds 1 to 3 clear it first, so it is false even when action fails.
            case 0:
                this.action.invoke();
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            // Kinds above 3, and negative ones, clear the flag through AlbumIcons.setState instead
            // of setValue.
            default:
                AlbumIcons.setState(this.flag, false);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
