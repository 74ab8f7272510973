/*
 * Defers either OnboardingScreens.ActionButton or app.ui.dropdown.J_2.a until it is invoked with a
 * Composer. The constructor used sets kind, which decides the call.
 */
package app.stream2;

import e0.Composer;
import U9.Unit;

public final class TextAction implements ja.m_2 {
    public final int kind;
    /**
     * payload and action are typed Object because their types depend on kind: a String and a ja.a
     * for kind 0, or an app.ui.dropdown.G_2 and a q0.r_2 for kind 1. invoke casts them back, so
     * this pairing must hold.
     */
    public final Object payload;
    public final boolean enabled;
    public final boolean checked;
    public final Object action;
    public final int flags;
    public final int rawModifier;

    public TextAction(String str, boolean z, boolean z2, ja.a callback, int i, int i2) {
        this.kind = 0;
        this.payload = str;
        this.enabled = z;
        this.checked = z2;
        this.action = callback;
        this.flags = i;
        this.rawModifier = i2;
    }

    /**
     * In the second constructor, the second argument goes into enabled and the fourth, z2, into
     * checked, the same fields the first constructor fills.
     */
    public TextAction(app.ui.dropdown.G_2 dropDownOptions, boolean z, q0.r_2 modifier2,
                      boolean z2, int i, int i2) {
        this.kind = 1;
        this.payload = dropDownOptions;
        this.enabled = z;
        this.action = modifier2;
        this.checked = z2;
        this.flags = i;
        this.rawModifier = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches set the low bit of flags, so flags 2 gives 3, and both pass
                // rawModifier as the last argument.
                int b0 = e0.d_2.b0(this.flags | 1);
                String str = (String) this.payload;
                ja.a callback = (ja.a) this.action;
                int i = this.rawModifier;
                OnboardingScreens.ActionButton(str, this.enabled, this.checked, callback, composer, b0, i);
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int b02 = e0.d_2.b0(this.flags | 1);
                boolean z = this.checked;
                int i2 = this.rawModifier;
                app.ui.dropdown.J_2.a(
                    (app.ui.dropdown.G_2) this.payload, this.enabled, (q0.r_2) this.action, z, composer2, b02, i2
                );
                return Unit.a;
        }
    }
}
