/*
 * Captures the arguments of UiHelpers.RetryErrorView and replays the call with the composer from
 * the first invoke argument. Here flags, not changed, is OR-ed with 1 and passed through
 * e0.d_2.b0, while changed goes on unchanged as the last argument.
 */
package app.invite;

import U9.A_2;

import app.ui5.UiHelpers;

public final class TeamScreenLambda implements ja.m_2 {
    public final String title;
    public final ja.a onBack;
    public final ja.a onAction;
    public final q0.r_2 style;
    public final long time;
    public final int flags;
    public final int changed;

    public TeamScreenLambda(String str, ja.a callback, ja.a callback2, q0.r_2 modifier2, long j, int i, int i2) {
        this.title = str;
        this.onBack = callback;
        this.onAction = callback2;
        this.style = modifier2;
        this.time = j;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.m_2 composer = (e0.m_2) obj;
        int i = this.flags | 1;
        int b0 = e0.d_2.b0(i);
        UiHelpers.RetryErrorView(this.title, this.onBack, this.onAction, this.style, this.time, composer, b0, this.changed);
        return A_2.a;
    }
}
