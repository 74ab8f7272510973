package screens;

import app.roster.AttendanceScreens;
import app.roster.ScheduleViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The eventDetail route's screen: the event's detail, with its Watch Stream and Go Live buttons
 * and its edit action, each handed the event's id.
 */
public final class EventIdScreenKt {
    private EventIdScreenKt() {
    }

    public static void EventIdScreenEntryPoint(String eventId, ja.a onBack, Function1<Object, Unit> onWatch,
                                               Function1<Object, Unit> onLive, Function1<Object, Unit> onEdit,
                                               ScheduleViewModel2 viewModel, Object composer, int changed) {
        AttendanceScreens.EventDetailScreen(
                eventId,
                () -> { onBack.invoke(); return Unit.INSTANCE; },
                event -> onWatch.invoke(event.getId()),
                event -> onLive.invoke(event.getId()),
                event -> onEdit.invoke(event.getId()),
                null, e0.q_2.unwrap(composer), changed, 32);
    }
}
