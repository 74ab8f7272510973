/*
 * Composable content lambda that replays a stored list, a timeout, a flag, a title and three
 * one-argument click handlers into the next up section of the home components.
 */
package app.roster;

import java.util.List;

import base.Unit;
import composition.ComposeUtils;
import composition.Composer;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;

public final class TeamScreenContent2 implements SuspendFunction2 {
    public final List items;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final Function1 onTertiaryClick;
    public final long timeoutMs;
    public final boolean enabled;
    public final int flags;
    public final String title;

    /**
     * The visible parameter is stored in enabled and label in title. Both reach nextUpSection in
     * the same positions they hold here.
     */
    public TeamScreenContent2(
            final List content,
            final long timeoutMs,
            final boolean visible,
            final String label,
            final Function1 primaryClick,
            final Function1 secondaryClick,
            final Function1 tertiaryClick,
            final int flags) {
        this.items = content;
        this.onPrimaryClick = primaryClick;
        this.onSecondaryClick = secondaryClick;
        this.onTertiaryClick = tertiaryClick;
        this.timeoutMs = timeoutMs;
        this.enabled = visible;
        this.title = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object changed) {
        int updatedFlags;
        final Composer composer;
        composer = e0.q_2.wrap(obj);
        ((Integer) changed).intValue();
        // Bit 0 is set before updateFlags, so stored flags 2 become 3. The Integer argument above
        // is unboxed and its value ignored.
        updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
        HomeComponentsKtKt.nextUpSection(this.items, this.timeoutMs, this.enabled, this.title, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, e0.q_2.unwrap(composer), updatedFlags);
        return Unit.INSTANCE;
    }
}
