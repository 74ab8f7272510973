/*
 * Callback that hands its stored string to a one-argument function; every variant value reaches
 * the same call.
 */
package app.roster;

import base.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function1;

public final class StringCallback implements Callback {
    public final int variant;
    public final Function1 onStringSelected;
    public final String value;

    /**
     * This constructor takes the variant first and the function last, unlike the sibling callbacks
     * here. The string may be null and is passed on as is.
     */
    public StringCallback(final int variant, final String value, final Function1 fn) {
        this.variant = variant;
        this.onStringSelected = fn;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                this.onStringSelected.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
