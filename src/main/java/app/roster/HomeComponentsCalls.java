package app.roster;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import tv.privelor.appspace.data.model.TeamEvent;

/**
 * The home components (HomeComponentsKt.kt) on the project composer that their restart lambdas hand in: the composer
 * they get is the project's view of Compose's.
 */
final class HomeComponentsCalls {
    private HomeComponentsCalls() {
    }

    public static void emptyState(String icon, String title, String message, long color, q0.r_2 modifier, String logoUrl,
                                  Object composer, int changed, int defaults) {
        HomeComponentsKtKt.emptyState(icon, title, message, color, modifier, logoUrl, e0.q_2.unwrap(composer), changed, defaults);
    }

    public static void gameFilmSection(List<TeamEvent> list, long color, boolean isLive, Function1 onEvent, Function1 onReplay,
                                       Object composer, int changed) {
        HomeComponentsKtKt.gameFilmSection(list, color, isLive, onEvent, onReplay, e0.q_2.unwrap(composer), changed);
    }

    public static void gameCard(TeamEvent event, long color, boolean isReplayAvailable, Function0 onClick, Function0 onReplay,
                                Object composer, int changed) {
        HomeComponentsKtKt.gameCard(event, color, isReplayAvailable, onClick, onReplay, e0.q_2.unwrap(composer), changed);
    }

    public static void welcomeHeader(String title, String firstName, long color, String sport, boolean showAction, ja.a onAction,
                                     Object composer, int changed) {
        HomeComponentsKtKt.welcomeHeader(title, firstName, color, sport, showAction, onAction, composer, changed);
    }

    public static void summaryCard(String title, String subtitle, long accent, String actionLabel, String value, String hint, boolean enabled,
                                   Function1 onValueChange, functions.Callback onAction, Object composer, int changed) {
        FormSections.summaryCard(title, subtitle, accent, actionLabel, value, hint, enabled, onValueChange, onAction, composer, changed);
    }
}
