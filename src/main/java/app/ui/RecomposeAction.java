/*
 * Holds every argument of one PaymentMethodCardContent call and repeats that call, with the same
 * values, when invoked with a Composer.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.form.PaymentFormUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import parse.ParseState;

public final class RecomposeAction implements Function2 {
    /**
     * Typed Object but only ever set from the List constructor parameter, so invoke's cast back to
     * List holds.
     */
    public final Object items;
    public final int index;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final Function1 onAction;
    /**
     * The caller's changed mask; invoke sets its bit 0 before passing it through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changed;
    public final boolean enabled;
    public final CardInputState state;

    public final CardInputConfig config;
    public final CardInputHandlers handlers;
    public final ParseState parseState;

    public RecomposeAction(boolean enabled, CardInputState state, CardInputConfig config, CardInputHandlers handlers, ParseState parseState, List items, int index, Function1 onChange, Function1 onSelect, Function1 onAction, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.config = config;
        this.handlers = handlers;
        this.parseState = parseState;
        this.items = items;
        this.index = index;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * The second argument must be a non-null Integer for the unboxing to succeed, though its value
     * is ignored; the result is always Unit.INSTANCE.
     */
    @Override  // Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaymentFormUtilsKt.PaymentMethodCardContent(this.enabled, this.state, this.config, this.handlers, this.parseState, ((List)this.items), this.index, this.onChange, this.onSelect, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
