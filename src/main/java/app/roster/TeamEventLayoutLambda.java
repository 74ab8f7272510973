/*
 * Composable content lambda that replays seventeen stored arguments into the streaming section of
 * the attendance screens. These are the event, five display booleans, a title and subtitle, a
 * timeout, an item click function, five no-argument actions, and two flag words.
 */
package app.roster;

import base.Unit;
import composition.ComposeUtils;
import composition.Composer;
import functions.Callback;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.TeamEvent;

public final class TeamEventLayoutLambda implements SuspendFunction2 {
    public final TeamEvent event;
    public final Function1 onItemClick;
    public final Callback onPrimaryAction;
    public final Callback onSecondaryAction;
    public final Callback onTertiaryAction;
    public final Callback onQuaternaryAction;
    public final Callback onQuinaryAction;
    public final boolean visible;
    public final boolean expanded;
    public final boolean selected;
    public final boolean enabled;
    public final boolean dimmed;
    public final long timeoutMs;
    public final String title;
    public final String subtitle;
    public final int flags;
    public final int extraFlags;

    /**
     * Parameters are kept in the same order the streaming section receives them. A new argument
     * must be inserted at the matching position here, in the fields and in invoke.
     */
    public TeamEventLayoutLambda(
            final TeamEvent event,
            final boolean visible,
            final boolean expanded,
            final String title,
            final String subtitle,
            final long timeoutMs,
            final boolean selected,
            final boolean enabled,
            final Function1 onItemClick,
            final Callback onPrimaryAction,
            final Callback onSecondaryAction,
            final Callback onTertiaryAction,
            final Callback onQuaternaryAction,
            final Callback onQuinaryAction,
            final boolean dimmed,
            final int flags,
            final int extraFlags) {
        this.event = event;
        this.visible = visible;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.timeoutMs = timeoutMs;
        this.selected = selected;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onQuaternaryAction = onQuaternaryAction;
        this.onQuinaryAction = onQuinaryAction;
        this.dimmed = dimmed;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object obj, final Object changed) {
        final Composer composer;
        composer = e0.q_2.wrap(obj);
        ((Integer) changed).intValue();
        // The two flag words are treated differently. The first gets bit 0 set before updateFlags,
        // and the second goes through updateFlags unchanged; with stored flags 4 and 4, the inputs
        // are 5 and 4.
        final int updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
        final int updatedExtraFlags = ComposeUtils.updateFlags(this.extraFlags);
        // Each of the five actions is cast to Function0 here, so every Callback given to the
        // constructor must also be a Function0, or this call throws ClassCastException.
        AttendanceScreens.StreamingSection(
                this.event,
                this.visible,
                this.expanded,
                this.title,
                this.subtitle,
                this.timeoutMs,
                this.selected,
                this.enabled,
                this.onItemClick,
                (kotlin.jvm.functions.Function0) this.onPrimaryAction,
                (kotlin.jvm.functions.Function0) this.onSecondaryAction,
                (kotlin.jvm.functions.Function0) this.onTertiaryAction,
                (kotlin.jvm.functions.Function0) this.onQuaternaryAction,
                (kotlin.jvm.functions.Function0) this.onQuinaryAction,
                this.dimmed,
                e0.q_2.unwrap(composer),
                updatedFlags,
                updatedExtraFlags
        );
        return Unit.INSTANCE;
    }
}
