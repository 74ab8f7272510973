package screens;

import app.roster.EventScreensKt;
import app.roster.ScheduleViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The eventDetail route's screen: the event's detail. The detail offers editing (the last action);
 * watching and going live are the stream screens'.
 */
public final class EventIdScreenKt {
    private EventIdScreenKt() {
    }

    public static void EventIdScreenEntryPoint(String eventId, ja.a onBack, Function1<Object, Unit> onWatch,
                                               Function1<Object, Unit> onLive, Function1<Object, Unit> onEdit,
                                               ScheduleViewModel2 viewModel, Object composer, int changed) {
        EventScreensKt.eventDetailScreen(
                eventId,
                () -> { onBack.invoke(); return Unit.INSTANCE; },
                onEdit::invoke,
                viewModel, null, e0.q_2.unwrap(composer), changed, (viewModel == null ? 8 : 0) | 16);
    }
}
