package P8;

import U9.Unit;

/** The Pro badge's restart lambda: composes CoachUi.ProBadge again with its modifier. */
public final class L_2 implements ja.m_2 {
    public final Object modifier;
    public final int changed;
    public final int kind;

    public L_2(Object modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.roster.CoachUi.ProBadge((q0.r_2) this.modifier, (e0.m_2) composer, e0.d_2.b0(this.changed | 1));
        return Unit.a;
    }
}
