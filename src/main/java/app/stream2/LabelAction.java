/*
 * Holds the inputs to OnboardingScreens.TextFieldRow and calls it with them when invoked with a
 * Composer.
 */
package app.stream2;

import e0.Composer;
import kotlin.jvm.functions.Function1;
import U9.Unit;

public final class LabelAction implements ja.m_2 {
    public final String title;
    public final String subtitle;
    public final Function1 onClick;
    public final String text;
    public final int flags;
    public final boolean enabled;
    public final int mask;
    public final int rawModifier;

    public LabelAction(String str, String str2, Function1 function1, String str3, int i, boolean z, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.onClick = function1;
        this.text = str3;
        this.flags = i;
        this.enabled = z;
        this.mask = i2;
        this.rawModifier = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // mask, not flags, gets its low bit set for e0.d_2.b0, so a mask of 6 becomes 7. flags
        // goes through unchanged as the fifth argument, and rawModifier is passed last.
        int b0 = e0.d_2.b0(this.mask | 1);
        String str = this.title;
        String str2 = this.text;
        boolean z = this.enabled;
        int i = this.rawModifier;
        OnboardingScreens.TextFieldRow(str, this.subtitle, this.onClick, str2, this.flags, z, composer, b0, i);
        return Unit.a;
    }
}
