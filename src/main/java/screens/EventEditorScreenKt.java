package screens;

import app.roster.EventEditorViewModel;
import app.roster.EventScreensKt;
import kotlin.Unit;

/** The createEvent and editEvent routes' screen: the event editor. */
public final class EventEditorScreenKt {
    private EventEditorScreenKt() {
    }

    public static void EventEditorScreen(ja.a onBack, EventEditorViewModel viewModel, Object composer, int changed) {
        EventScreensKt.eventEditorScreen(
                () -> { onBack.invoke(); return Unit.INSTANCE; },
                viewModel, e0.q_2.unwrap(composer), changed, viewModel == null ? 2 : 0);
    }
}
