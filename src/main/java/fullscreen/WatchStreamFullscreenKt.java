package fullscreen;

import app.filmdetail.FilmDetailScreenKtKt;
import app.filmdetail.FilmDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The film detail route's screen: the film player with its tag timeline (FilmDetailScreen). The
 * view-model reads the route's eventId and prid.
 */
public final class WatchStreamFullscreenKt {
    private WatchStreamFullscreenKt() {
    }

    public static void WatchStreamFullscreenScreen(Function0<?> onBack, FilmDetailViewModel viewModel, Object composer, int changed) {
        FilmDetailScreenKtKt.FilmDetailScreen(() -> { onBack.invoke(); return Unit.INSTANCE; }, viewModel, e0.q_2.unwrap(composer), changed, viewModel == null ? 2 : 0);
    }
}
