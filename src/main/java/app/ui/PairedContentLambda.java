/*
 * Replays one of two composable calls, a label row or a selectable chip. Besides the Composer and
 * flags, both take a String, a boolean, a long and a defaults mask.
 */
package app.ui;

import actions.ViewAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.livestream.StatPanelUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairedContentLambda implements Function2 {
    public final int variant;
    public final String text;

    public final long number;
    public final Object first;
    public final boolean flag;
    public final int changed;
    /**
     * Passed through unchanged as the last argument, unlike changed, which is re-sent with bit 0
     * set.
     */
    public final int defaults;
    public final Object second;

    /**
     * Variant 1, the chip: label goes to first and onClick to second, and the default case casts
     * them back to String and Function0.
     */
    public PairedContentLambda(String text, boolean flag, long number, String label, Function0 onClick, int changed, int defaults) {
        super();
        this.variant = 1;
        this.text = text;
        this.flag = flag;
        this.number = number;
        this.first = label;
        this.second = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 0, the label row: resourceId goes in first and modifier in second.
     */
    public PairedContentLambda(Integer resourceId, String text, long number, q0.r_2 modifier, boolean flag, int changed, int defaults) {
        super();
        this.variant = 0;
        this.first = resourceId;
        this.text = text;
        this.number = number;
        this.second = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override  // Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        switch(this.variant) {
            case 0: {
                ((Integer)changedArg).intValue();
                // For example, a stored changed value of 0 is sent as updateChangedFlags(1).
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ViewAction.LabelRow(((Integer)this.first), this.text, this.number, ((q0.r_2)this.second), this.flag, composer, flags, this.defaults);
                break;
            }
            // Handles variant 1; only the two constructors set variant, so no other value reaches
            // here.
            default: {
                ((Integer)changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StatPanelUi.selectableChip(this.text, this.flag, this.number, ((String)this.first), ((Function0)this.second), composer, flags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
