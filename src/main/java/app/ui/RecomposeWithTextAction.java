/*
 * Captures one ActionButtonContent.ActionButton call, arguments included, and repeats it with the
 * given Composer each time it is invoked.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeWithTextAction implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean loading;
    public final q0.r_2 modifier;

    public final ButtonState buttonState;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    /**
     * Re-sent as changed | 1 through RecomposeScopeImplKt.updateChangedFlags; for example, a
     * stored 0 becomes updateChangedFlags(1).
     */
    public final int changed;
    /**
     * Passed on unchanged as the last argument, with no bit set.
     */
    public final int defaults;

    public RecomposeWithTextAction(String text, boolean enabled, boolean loading, q0.r_2 modifier, ButtonState buttonState, Function0 onClick, Function0 onSecondaryClick, int changed, int defaults) {
        super();
        this.text = text;
        this.enabled = enabled;
        this.loading = loading;
        this.modifier = modifier;
        this.buttonState = buttonState;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Casts the second argument to Integer and unboxes it only as a check; a null there throws
     * before the button call.
     */
    @Override  // Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ActionButtonContent.ActionButton(this.text, this.enabled, this.loading, this.modifier, this.buttonState, this.onClick, this.onSecondaryClick, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
