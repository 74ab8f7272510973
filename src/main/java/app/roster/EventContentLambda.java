/*
 * Composable content lambda that renders one of two home screen pieces from the arguments it
 * stores. Variant 0 treats the content as a list and its click handlers as one-argument functions,
 * and draws the game film section. Any other variant treats the content as a single team event
 * with no-argument callbacks and draws a game card.
 */
package app.roster;

import java.util.List;

import base.AnyFunction;
import base.Unit;
import composition.ComposeUtils;
import composition.Composer;
import functions.Callback;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.TeamEvent;

public final class EventContentLambda implements SuspendFunction2 {
    public final int variant;
    public final Object content;
    public final AnyFunction onPrimaryClick;
    public final AnyFunction onSecondaryClick;
    public final long timeoutMs;
    public final boolean enabled;
    public final int flags;

    public EventContentLambda(final Object content, final long timeoutMs, final boolean enabled, final AnyFunction primaryClick, final AnyFunction secondaryClick, final int flags, final int variant) {
        this.variant = variant;
        this.content = content;
        this.timeoutMs = timeoutMs;
        this.enabled = enabled;
        this.onPrimaryClick = primaryClick;
        this.onSecondaryClick = secondaryClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object changed) {
        final int variant;
        variant = this.variant;
        final Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The Integer argument is unboxed and its value dropped, so it must be an Integer; the
        // stored flags, with bit 0 set, are what reach the section.
        switch (variant) {
            case 0:
                final int listFlags = ComposeUtils.updateFlags(this.flags | 1);
                // These casts must match the variant: Callback handlers with variant 0, or
                // Function1 handlers with another variant, throw ClassCastException here.
                final Function1 onPrimaryClick = (Function1) this.onPrimaryClick;
                final Function1 onSecondaryClick = (Function1) this.onSecondaryClick;
                HomeComponentsKt.gameFilmSection((List) this.content, this.timeoutMs, this.enabled, onPrimaryClick, onSecondaryClick, composer, listFlags);
                break;
            default:
                int cardFlags = ComposeUtils.updateFlags(this.flags | 1);
                final Callback onPrimaryClick2 = (Callback) this.onPrimaryClick;
                final Callback onSecondaryClick2 = (Callback) this.onSecondaryClick;

                HomeComponentsKt.gameCard((TeamEvent) this.content, this.timeoutMs, this.enabled, onPrimaryClick2, onSecondaryClick2, composer, cardFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
