package screens;

import app.solrano.FilmRoomKt;
import app.solrano.StreamViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The stream_film_room route's screen: the film room of the event. Its actions open the replay
 * (watchStream) and the paywall with the upsell's entry point.
 */
public final class AttendanceStatsScreenKt {
    private AttendanceStatsScreenKt() {
    }

    public static void AttendanceStatsScreen(String eventId, ja.a onBack, Function1<Object, Unit> onReplay,
                                             Function1<Object, Unit> onUnlock, StreamViewModel viewModel,
                                             Object composer, int changed) {
        FilmRoomKt.FilmRoom(
                eventId,
                () -> { onBack.invoke(); return Unit.INSTANCE; },
                onReplay::invoke,
                onUnlock::invoke,
                viewModel, e0.q_2.unwrap(composer), changed, viewModel == null ? 16 : 0);
    }
}
