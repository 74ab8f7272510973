/*
 * Captures all fifteen constructor arguments of a section and, on invoke, passes them with the
 * composer to LazyListComposables.SectionContent. The content slot is itself a ja.m_2, the same
 * interface this class implements.
 */
package app.ui;

import app.sections.LazyListComposables;
import kotlin.jvm.functions.Function1;

public final class SectionLambda implements ja.m_2 {
    public final String title;
    public final String subtitle;
    public final q0.r_2 modifier;
    public final Function1 onAction;
    public final ja.m_2 content;
    public final boolean enabled;
    public final boolean selected;
    public final e1.J_2 colors;
    public final Q.e0_2 shape;
    public final Q.d0_2 elevation;
    public final x0.P_2 border;
    public final V.u0_2 state;
    public final int changedFlags;
    public final int flags;
    public final int defaultFlags;

    public SectionLambda(String title, String subtitle, q0.r_2 modifier, Function1 onAction,
                   ja.m_2 content, boolean enabled, boolean selected, e1.J_2 colors, Q.e0_2 shape,
                   Q.d0_2 elevation, x0.P_2 border, V.u0_2 state,
                   int changedFlags, int flags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onAction = onAction;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.state = state;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null changedArg throws NullPointerException; otherwise its value is unused.
        if (changedArg == null) throw null;
        // The three flag words are handled differently. changedFlags gets its lowest bit set and
        // then goes through e0.d_2.b0, flags goes through e0.d_2.b0 unchanged, and defaultFlags is
        // passed raw. For example, changedFlags 0x30 reaches b0 as 0x31.
        LazyListComposables.SectionContent(title, subtitle, modifier, onAction, content,
                enabled, selected, colors, shape, elevation, border, state, (e0.m_2) composerArg,
                e0.d_2.b0(changedFlags | 1),
                e0.d_2.b0(flags),
                defaultFlags);
        return U9.A_2.a;
    }
}
