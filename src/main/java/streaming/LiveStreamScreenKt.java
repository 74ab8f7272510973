package streaming;

import app.livestream.GoLiveViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The go-live route's screen (app.livestream.LiveStreamScreen); the flag and slot the route leaves at their defaults. */
public final class LiveStreamScreenKt {
    private LiveStreamScreenKt() {
    }

    public static void LiveStreamScreen(Function0<?> onBack, boolean flag, Object slot, GoLiveViewModel viewModel, Object composer, int changed, int defaults) {
        app.livestream.LiveStreamScreenKt.LiveStreamScreen(() -> { onBack.invoke(); return Unit.INSTANCE; }, viewModel,
            e0.q_2.unwrap(composer), changed, viewModel == null ? 2 : 0);
    }
}
