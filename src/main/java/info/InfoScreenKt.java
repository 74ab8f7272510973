package info;

import app.livestream.StreamTestViewModel;
import app.livestream.TestStreamScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The testStream route's screen: the stream test (TestStreamScreen). */
public final class InfoScreenKt {
    private InfoScreenKt() {
    }

    public static void InfoScreen(Function0<?> onBack, StreamTestViewModel viewModel, Object composer, int changed) {
        TestStreamScreenKt.TestStreamScreen(() -> { onBack.invoke(); return Unit.INSTANCE; }, viewModel, e0.q_2.unwrap(composer), changed, viewModel == null ? 2 : 0);
    }
}
