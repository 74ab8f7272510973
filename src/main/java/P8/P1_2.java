package P8;

import U9.Unit;

/** The unlock card's restart lambda: composes CoachUi.UnlockCard again with its title, action and modifier. */
public final class P1_2 implements ja.m_2 {
    public final String title;
    public final ja.a onUnlock;
    public final Object modifier;
    public final int changed;
    public final int kind;

    public P1_2(String title, ja.a onUnlock, Object modifier, int changed, int kind) {
        this.title = title;
        this.onUnlock = onUnlock;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.roster.CoachUi.UnlockCard(this.title, this.onUnlock, (q0.r_2) this.modifier, (e0.m_2) composer,
                e0.d_2.b0(this.changed | 1));
        return Unit.a;
    }
}
