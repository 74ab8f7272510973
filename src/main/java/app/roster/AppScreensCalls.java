package app.roster;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The route table's paywall and chat screens, and the Move sessions tab's icon, called through AppScreens. */
final class AppScreensCalls {
    private AppScreensCalls() {
    }

    /** The Move sessions tab's calendar icon (Icons.Outlined.CalendarMonth). */
    public static D0.f_2 calendarMonthIcon() {
        return new D0.f_2(androidx.compose.material.icons.outlined.CalendarMonthKt.getCalendarMonth(
                androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** The trial paywall is the stream paywall; a null modifier takes its default. */
    @SuppressWarnings("unchecked")
    public static void TrialPaywall(String entryPoint, Function1<Object, Unit> onStartTrial, ja.a onRestore, ja.a onDismiss,
                                    Modifier modifier, Object composer, int changed) {
        StreamPaywallKt.StreamPaywall(entryPoint, onStartTrial::invoke, (Function0<Unit>) (Object) onRestore,
                (Function0<Unit>) (Object) onDismiss, modifier, e0.q_2.unwrap(composer), changed, modifier == null ? 16 : 0);
    }

    /** The route table's chat tab (entry 14): the chat screen; its two-value action is the route table's navigation. */
    public static void OptionsScreen(ja.m_2 onPairAction, Object composer, int changed) {
        ChatComponentsKt.ChatScreen(null, composer, changed);
    }
}
