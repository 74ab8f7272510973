/*
 * Stores all sixteen arguments of SportsIcons.content and replays them when invoked with a
 * composer. They are nine display values, five callbacks and two flag words. Both flag words go
 * through e0.d_2.b0 before the call, and only changed has its lowest bit forced on first.
 */
package app.roster;

import kotlin.jvm.functions.Function1;

public final class ContentComposable implements ja.m_2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final boolean selected;
    public final String caption;
    public final boolean enabled;
    public final String hint;
    public final String suffix;
    public final long color;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onRemove;
    public final ja.a onConfirm;
    public final ja.a onCancel;
    public final int changed;
    public final int flags;

    /**
     * SportsIcons.content takes its values by position, so this order must match invoke. The three
     * Function1 callbacks share one type, so swapping them would compile without error.
     */
    public ContentComposable(String title, String subtitle, String label,
                             boolean selected, String caption, boolean enabled,
                             String hint, String suffix, long color,
                             Function1 onSelect,
                             Function1 onChange, Function1 onRemove,

                             ja.a onConfirm, ja.a onCancel,
                             int changed, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.selected = selected;
        this.caption = caption;
        this.enabled = enabled;
        this.hint = hint;
        this.suffix = suffix;
        this.color = color;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        e0.m_2 composer = (e0.m_2) p0;
        ((Integer) p1).intValue();
        // Example: changed 0 becomes 1 before e0.d_2.b0, while flags goes into e0.d_2.b0 without
        // any bit added.
        int updatedChanged = e0.d_2.b0((int) this.changed | 1);
        int updatedFlags = e0.d_2.b0((int) this.flags);
        SportsIcons.content(this.title, this.subtitle, this.label, this.selected, this.caption, this.enabled, this.hint, this.suffix, this.color, this.onSelect, this.onChange, this.onRemove, this.onConfirm, this.onCancel, composer, updatedChanged, updatedFlags);
        return U9.A_2.a;
    }
}
