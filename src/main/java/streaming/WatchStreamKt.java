package streaming;

import app.livestream.WatchStreamUiKt;
import app.livestream.WatchStreamViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The watch route's screen as the route table calls it: app.livestream's renderWatchStream. */
public final class WatchStreamKt {
    private WatchStreamKt() {
    }

    public static void renderWatchStream(Function0<?> onBack, Function1<Object, ?> onOpenEvent, WatchStreamViewModel viewModel, Object composer, int changed) {
        WatchStreamUiKt.renderWatchStream(() -> { onBack.invoke(); return Unit.INSTANCE; }, id -> { onOpenEvent.invoke(id); return Unit.INSTANCE; },
            viewModel, e0.q_2.unwrap(composer), changed, viewModel == null ? 4 : 0);
    }
}
