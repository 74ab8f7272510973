/*
 * Captures the arguments of HomeComponentsKt.emptyState and replays them when invoked with a
 * composer. The stored changed value gets its lowest bit set and goes through e0.d_2.b0, and flags
 * is passed through unchanged.
 */
package app.roster;

public final class CardComposable implements ja.m_2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final long color;
    public final q0.r_2 modifier;
    public final String description;
    public final int changed;
    /**
     * Passed to emptyState as stored, unlike changed, which is adjusted before the call.
     */
    public final int flags;

    public CardComposable(String title, String subtitle, String label,
                          long color, q0.r_2 modifier, String description
                          , int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.color = color;
        this.modifier = modifier;
        this.description = description;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        e0.m_2 composer = (e0.m_2) p0;
        ((Integer) p1).intValue();
        // The integer argument is ignored, and only the captured changed value feeds the flags: 4
        // becomes 5.
        int changedFlags = e0.d_2.b0((int) this.changed | 1);

        String title = this.title;
        String subtitle = this.subtitle;
        String label = this.label;
        String description = this.description;
        int flags = this.flags;
        HomeComponentsKt.emptyState(title, subtitle, label, color, modifier, description, composer, changedFlags, flags);
        return U9.A_2.a;
    }
}
