/*
 * Captures the arguments of PaymentUiHelpers.ScoreDisplay and replays the call with the composer
 * taken from the first invoke argument, ignoring the second. Here kind is a plain argument passed
 * through, not a branch selector, and only changed is OR-ed with 1 and sent through e0.d_2.b0.
 */
package app.invite;

import U9.A_2;

import app.ui.compose.PaymentUiHelpers;

public final class StatusScreenLambda implements ja.m_2 {
    public final int kind;
    public final int flags;
    public final long time;
    public final q0.r_2 style;
    public final boolean enabled;
    public final String label;
    public final int changed;

    public StatusScreenLambda(int kind, int flags, long time, q0.r_2 style, boolean enabled, String label, int changed) {
        this.kind = kind;
        this.flags = flags;
        this.time = time;
        this.style = style;
        this.enabled = enabled;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.m_2 composer = (e0.m_2) obj;
        int i = this.changed | 1;
        int b0 = e0.d_2.b0(i);
        PaymentUiHelpers.ScoreDisplay(this.kind, this.flags, this.time, this.style, this.enabled, this.label, composer, b0);
        return A_2.a;
    }
}
