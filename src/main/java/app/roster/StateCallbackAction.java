/*
 * Zero-argument callback bound to one ScheduleViewModel2. Index 0 calls loadEvents, and any other
 * index calls setEventTypeFilter(null).
 */
package app.roster;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateCallbackAction implements Function0 {

    public final int index;
    public final ScheduleViewModel2 target;

    /**
     * Takes target before index, the reverse of the field order.
     */
    public StateCallbackAction(ScheduleViewModel2 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                target.loadEvents();
                return Unit.INSTANCE;
            default:
                target.setEventTypeFilter(null);
                return Unit.INSTANCE;
        }
    }
}
