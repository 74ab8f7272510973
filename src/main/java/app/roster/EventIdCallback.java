/*
 * Callback that passes the stored team event's id to a one-argument function; every variant value
 * behaves the same.
 */
package app.roster;

import base.Unit;
import functions.Callback;
import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.TeamEvent;

public final class EventIdCallback implements Callback {
    public final int variant;
    public final Function1 onIdSelected;
    public final TeamEvent event;

    public EventIdCallback(final Function1 fn, final TeamEvent teamEvent, final int variant) {
        this.variant = variant;
        this.onIdSelected = fn;
        this.event = teamEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                // The event is dereferenced here, so a null event throws NullPointerException when
                // the callback fires.
                this.onIdSelected.invoke(this.event.getId());
                return Unit.INSTANCE;
        }
    }
}
