package screens;

import app.roster.EventScreensKt;
import app.roster.ScheduleViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Events tab's screen: the schedule. Watching and going live are the event detail's, so the
 * schedule uses the detail action (the last) and the create and import actions.
 */
public final class ScheduleScreenKt {
    private ScheduleScreenKt() {
    }

    public static void ScheduleScreenEntryPoint(Function1<Object, Unit> onWatch, Function1<Object, Unit> onLive, ja.a onCreate,
                                                ja.a onImport, Function1<Object, Unit> onOpen, ScheduleViewModel2 viewModel,
                                                Object composer, int changed) {
        EventScreensKt.scheduleScreen(
                onOpen::invoke,
                () -> { onCreate.invoke(); return Unit.INSTANCE; },
                () -> { onImport.invoke(); return Unit.INSTANCE; },
                viewModel, e0.q_2.unwrap(composer), changed, viewModel == null ? 8 : 0);
    }
}
