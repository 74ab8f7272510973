/*
 * Composable content lambda that replays its stored arguments into the assign streamer section of
 * the attendance screens. The first flags word has its lowest bit set before it goes through
 * updateFlags, while the second flags word is passed on unchanged.
 */
package app.roster;

import java.util.List;

import base.Unit;
import composition.ComposeUtils;
import composition.Composer;
import functions.Callback;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;

public final class ListContentLambda implements SuspendFunction2 {
    public final List items;
    public final Function1 onItemClick;
    public final Callback onAction;
    public final boolean enabled;
    public final long timeoutMs;
    public final String label;
    public final String hint;
    public final int flags;
    public final int extraFlags;

    public ListContentLambda(
            final List items,
            final boolean enabled,
            final String label,
            final long timeoutMs,
            final Function1 onItemClick,
            final Callback onAction,
            final String hint,
            final int flags,
            final int extraFlags) {
        this.items = items;
        this.enabled = enabled;
        this.label = label;
        this.timeoutMs = timeoutMs;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        this.hint = hint;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object obj, final Object changed) {
        int updatedFlags;
        final int extraFlags;
        final Composer composer;
        composer = e0.q_2.wrap(obj);
        ((Integer) changed).intValue();
        // Bit 0 is forced on before updateFlags: stored flags 6 become 7 before the call.
        updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
        final String streamFlags = this.hint;
        extraFlags = this.extraFlags;
        // The action must also implement Function0, because it is cast to one here; the hint
        // string goes in the slot after the action.
        AttendanceScreens.AssignStreamerSection(this.items, this.enabled, this.label, this.timeoutMs, this.onItemClick, (kotlin.jvm.functions.Function0) this.onAction, streamFlags, e0.q_2.unwrap(composer), updatedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
