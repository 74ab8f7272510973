/*
 * Runs content under ProvideTextAppearance with a fixed color and leaves the other style arguments
 * null. Both kind values run the same code. SliderLambda builds kind 0 for the prefix slot and
 * kind 1 for the suffix slot, so kind only tells the instances apart.
 */
package app.ui.widgets;

import base.UnitValue;

import components.DropdownKt;

import runtime.Composer;
import runtime.ComposerImpl;

public final class SwitchLambda implements functions.SuspendFunction2 {
    public final functions.SuspendFunction2 content;
    public final long color;
    public final int kind;

    public SwitchLambda(long color, functions.SuspendFunction2 content, int i) {
        this.kind = i;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips through skipToGroupEnd only when the flag's low two bits are 2 and the
                // composer is skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).skipping()) {
                    DropdownKt.ProvideTextAppearance(this.color, null, null, this.content, composer, 0, 6);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Any kind other than 0, not only 1, takes this identical branch.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).skipping()) {
                    DropdownKt.ProvideTextAppearance(this.color, null, null, this.content, composer2, 0, 6);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
