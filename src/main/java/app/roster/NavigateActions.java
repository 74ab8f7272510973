/*
 * Runs one of several navigation calls chosen by a fixed variant. Each invoke wraps a destination
 * object with X.d_2.b, passes it with a null second argument to the navigator's b method, and
 * returns Unit.
 */
package app.roster;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateActions implements Function0 {

    /**
     * Selects the destination: 0 uses h.a.a; 1, 3, 4, 5 and 6 use h.b_2.a; 2, 7 and any other
     * value, negative included, use h.c_2.a.
     */
    public final int variant;
    public final e.i_2 navigator;

    public NavigateActions(e.i_2 navigator, int i) {
        this.variant = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.navigator.b(X.d_2.b(h.a.a), null);
                return Unit.INSTANCE;
            case 1:
                this.navigator.b(X.d_2.b(h.b_2.a), null);
                return Unit.INSTANCE;
            case 2:
                this.navigator.b(X.d_2.b(h.c_2.a), null);
                return Unit.INSTANCE;
            case 3:
                this.navigator.b(X.d_2.b(h.b_2.a), null);
                return Unit.INSTANCE;
            case 4:
                this.navigator.b(X.d_2.b(h.b_2.a), null);
                return Unit.INSTANCE;
            case 5:
                this.navigator.b(X.d_2.b(h.b_2.a), null);
                return Unit.INSTANCE;
            case 6:
                this.navigator.b(X.d_2.b(h.b_2.a), null);
                return Unit.INSTANCE;
            case 7:
                this.navigator.b(X.d_2.b(h.c_2.a), null);
                return Unit.INSTANCE;
            default:
                this.navigator.b(X.d_2.b(h.c_2.a), null);
                return Unit.INSTANCE;
        }
    }
}
