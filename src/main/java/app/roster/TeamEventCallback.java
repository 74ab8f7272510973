/*
 * Callback that reports a team event to a one-argument function. Depending on the variant, it
 * passes either the event's id or the event itself.
 */
package app.roster;

import base.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.TeamEvent;

public final class TeamEventCallback implements Callback {
    public final int variant;
    public final Function1 onEventSelected;
    public final TeamEvent event;

    /**
     * This constructor always yields variant 0, the only variant that accepts a null event.
     */
    public TeamEventCallback(final TeamEvent teamEvent, final Function1 fn) {
        this.variant = 0;
        this.event = teamEvent;
        this.onEventSelected = fn;
    }

    public TeamEventCallback(final Function1 fn, final TeamEvent teamEvent, final int variant) {
        this.variant = variant;
        this.onEventSelected = fn;
        this.event = teamEvent;
    }

    @Override
    public final Object invoke() {
        // Variants 1, 2, 3, 5 and 6 pass event.getId() and throw on a null event. Variant 4, and
        // any value below 0 or above 6, passes the whole event.
        switch (variant) {
            case 0:
                final TeamEvent event = this.event;
                // With a null event this variant makes no call and still returns Unit.
                if (event != null) {
                    this.onEventSelected.invoke(event.getId());
                }
                return Unit.INSTANCE;
            case 1:
                this.onEventSelected.invoke(this.event.getId());
                return Unit.INSTANCE;
            case 2:
                this.onEventSelected.invoke(this.event.getId());
                return Unit.INSTANCE;
            case 3:
                this.onEventSelected.invoke(this.event.getId());
                return Unit.INSTANCE;
            case 4:
                this.onEventSelected.invoke(this.event);
                return Unit.INSTANCE;
            case 5:
                this.onEventSelected.invoke(this.event.getId());
                return Unit.INSTANCE;
            case 6:
                this.onEventSelected.invoke(this.event.getId());
                return Unit.INSTANCE;
        }
        this.onEventSelected.invoke(this.event);
        return Unit.INSTANCE;
    }
}
