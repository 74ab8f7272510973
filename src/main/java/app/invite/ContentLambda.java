/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. Kind 0 calls la.a.a with two strings, an int, a long and a modifier. Kind 1 runs
 * StyledContent.Provide around nested content. The constructor used fixes kind, and kind decides
 * how the shared Object slots are cast back.
 */
package app.invite;

import U9.A_2;

import Y0.M_2;

import androidx.compose.ui.text.TextStyle;

import app.ui.dropdown.StyledContent;

public final class ContentLambda implements ja.m_2 {
    public final int kind;
    public final long time;
    /**
     * first, second and extra hold different types per kind: two strings and a q0.r_2 for kind 0,
     * or a TextStyle, a Float and a ja.m_2 for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object extra;
    public final int flags;
    public final int changed;

    public ContentLambda(String str, String str2, int i, long j, q0.r_2 modifier2, int i2) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.flags = i;
        this.time = j;
        this.extra = modifier2;
        this.changed = i2;
    }

    public ContentLambda(long j, TextStyle textStyle, Float f, ja.m_2 content, int i, int i2) {
        this.kind = 1;
        this.time = j;
        this.first = textStyle;
        this.second = f;
        this.extra = content;
        this.flags = i;
        this.changed = i2;
    }

    private static final Object invoke$lambda$0(String str, String str2, int i, long j, q0.r_2 modifier2, int i2, e0.m_2 composer) {
        // For kind 0, the low bit is set on the changed value before it goes through e0.d_2.b0.
        int b0 = e0.d_2.b0(i2 | 1);
        la.a.a(str, str2, i, j, modifier2, composer, b0);
        return A_2.a;
    }

    private static final Object invoke$lambda$1(long j, TextStyle textStyle, Float f, ja.m_2 content, int i, int i2, e0.m_2 composer) {
        // For kind 1, the bit is set on flags instead, and changed is passed on untouched as the
        // last argument.
        int b0 = e0.d_2.b0(i | 1);
        StyledContent.Provide(j, textStyle, f, content, composer, b0, i2);
        return A_2.a;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Any kind other than 0 takes the Provide branch. The first argument must be an e0.m_2
        // composer, and o2 is ignored in both branches.
        if (this.kind != 0) {
            long j = this.time;
            return invoke$lambda$1(j, (TextStyle) this.first, (Float) this.second, (ja.m_2) this.extra, this.flags, this.changed, (e0.m_2) o);
        }
        long j2 = this.time;
        q0.r_2 modifier2 = (q0.r_2) this.extra;
        return invoke$lambda$0((String) this.first, (String) this.second, this.flags, j2, modifier2, this.changed, (e0.m_2) o);
    }
}
