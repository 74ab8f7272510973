package screens;

import app.roster.RosterScreenKt;
import app.roster.TeamMembersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The roster route's screen: the Roster tab's rosterScreen. The route opens a member by id and the
 * roster's photo import.
 */
public final class SelectionScreenKt {
    private SelectionScreenKt() {
    }

    public static void SelectionScreen(TeamMembersViewModel viewModel, Function1<Object, Unit> onOpenMember, Function0<?> onImport,
                                       Object composer, int changed) {
        RosterScreenKt.rosterScreen(viewModel, onOpenMember::invoke, () -> {
            onImport.invoke();
            return Unit.INSTANCE;
        }, e0.q_2.unwrap(composer), changed, viewModel == null ? 1 : 0);
    }
}
