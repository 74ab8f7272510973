/*
 * Composable content lambda that replays its eleven stored arguments into the pay per view section
 * of the attendance screens. The composer goes through e0.q_2.wrap on the way in and e0.q_2.unwrap
 * on the way out.
 */
package app.roster;

import base.Unit;
import composition.ComposeUtils;
import composition.Composer;
import functions.Callback;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.TeamEvent;

public final class TeamEventContentLambda implements SuspendFunction2 {
    public final TeamEvent event;
    public final Callback onAction;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final boolean visible;
    public final boolean enabled;
    public final boolean expanded;
    public final long timeoutMs;
    public final String title;
    public final String subtitle;
    public final int flags;

    /**
     * Arguments are stored in the same order that invoke passes them on, with the composer
     * inserted just before the flags.
     */
    public TeamEventContentLambda(
            final TeamEvent event,
            final boolean visible,
            final boolean enabled,
            final String title,
            final boolean expanded,
            final String subtitle,
            final long timeoutMs,
            final Function1 onPrimaryClick,
            final Function1 onSecondaryClick,
            final Callback onAction,
            final int flags) {
        this.event = event;
        this.visible = visible;
        this.enabled = enabled;
        this.title = title;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.timeoutMs = timeoutMs;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object changed) {
        final Composer composer;
        composer = e0.q_2.wrap(obj);
        ((Integer) changed).intValue();
        // Only the low bit is forced on before updateFlags, so stored flags 8 are passed in as 9.
        final int updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
        // onAction must also implement Function0, because it is cast to one for the section;
        // otherwise this call throws ClassCastException.
        AttendanceScreens.PayPerViewSection(
                this.event,
                this.visible,
                this.enabled,
                this.title,
                this.expanded,
                this.subtitle,
                this.timeoutMs,
                this.onPrimaryClick,
                this.onSecondaryClick,
                (kotlin.jvm.functions.Function0) this.onAction,
                e0.q_2.unwrap(composer),
                updatedFlags
        );
        return Unit.INSTANCE;
    }
}
