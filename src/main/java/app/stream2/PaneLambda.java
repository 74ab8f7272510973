/*
 * Holds a two-argument invoke that forwards to one of two text-entry functions. When which is 0 it
 * calls OnboardingScreens.InputField; any other value calls EdgeRequestParams.TextEntry. Both
 * receive the same title, summary and change handler captured at construction.
 */
package app.stream2;

import app.roster.EdgeRequestParams;

import kotlin.jvm.functions.Function1;

public final class PaneLambda implements ja.m_2 {
    public final int which;
    public final String $title;
    public final String $summary;
    public final Function1 $onChange;
    public final int $$changed;

    public PaneLambda(String str, String str2, Function1 function1, int i, int which) {
        this.which = which;
        this.$title = str;
        this.$summary = str2;
        this.$onChange = function1;
        this.$$changed = i;
    }

    @Override // ja.m_2
    public final Object invoke(Object obj, Object obj2) {
        int which = this.which;
        // The first argument is cast as the composer. The second must be an Integer or the cast
        // below fails, and its value is then ignored.
        e0.m_2 composer = (e0.m_2) obj;
        ((Integer) obj2).intValue();
        switch (which) {
            case 0:
                {
                    // The stored changed flags are ORed with 1 before being passed through
                    // e0.d_2.b0, and both branches do this the same way.
                    int changed = e0.d_2.b0(this.$$changed | 1);
                    OnboardingScreens.InputField(this.$title, this.$summary, this.$onChange, composer, changed);
                    return U9.A_2.a;
                }
            default:
                {
                    int changed = e0.d_2.b0(this.$$changed | 1);
                    EdgeRequestParams.TextEntry(this.$title, this.$summary, this.$onChange, composer, changed);
                    return U9.A_2.a;
                }
        }
    }
}
