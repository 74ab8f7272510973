package screens;

import app.roster.HomeComponentsKtKt;
import app.roster.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tv.privelor.appspace.data.model.TeamEvent;

/**
 * The home route's screen: the Home tab's homeScreen. The route's actions take an event's id, the
 * screen hands over the event.
 */
public final class HomeScreenKt {
    private HomeScreenKt() {
    }

    public static void HomeScreen(Function1<Object, Unit> onOpen, Function1<Object, Unit> onWatch, Function1<Object, Unit> onLive,
                                  HomeViewModel viewModel, Object composer, int changed) {
        HomeComponentsKtKt.homeScreen(
                onOpen::invoke,
                event -> onWatch.invoke(event.getId()),
                event -> onLive.invoke(event.getId()),
                viewModel, e0.q_2.unwrap(composer), changed, viewModel == null ? 8 : 0);
    }
}
