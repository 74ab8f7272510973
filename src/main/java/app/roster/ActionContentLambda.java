/*
 * Supplies thirty shared content callbacks from one class. Each public constant fixes an index,
 * and invoke switches on that index to make a single text or icon call with hard-coded strings.
 * Callers pass a Composer and a change mask as the two arguments. When the mask and the composer
 * both allow skipping, invoke emits nothing and jumps to the end of the group. Other classes in
 * this package pass these constants to m0.a constructors, so one instance serves every place that
 * reuses it.
 */
package app.roster;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.compose.PaymentUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Raw Function2, so both arguments arrive as Object. Passing anything other than a Composer and a
 * Number fails with a ClassCastException at the casts in invoke.
 */
public final class ActionContentLambda implements Function2 {

    /**
     * Indexes follow declaration order from 0 to 29, and each constant is built once when the
     * class loads.
     */
    public static final ActionContentLambda DELETE_BUTTON = new ActionContentLambda(0);
    public static final ActionContentLambda ERROR_MESSAGE = new ActionContentLambda(1);
    public static final ActionContentLambda CANCEL_BUTTON = new ActionContentLambda(2);
    public static final ActionContentLambda NEW_LOCATION_FIELD = new ActionContentLambda(3);
    public static final ActionContentLambda NO_MEMBERS_NOTICE = new ActionContentLambda(4);
    /**
     * BACK_BUTTON_A, BACK_BUTTON_B and BACK_BUTTON_D (indexes 5, 6 and 28) run identical branches.
     * BACK_BUTTON_C takes its vector from X.e_2.o() instead of PaymentUiHelpers.backIcon().
     */
    public static final ActionContentLambda BACK_BUTTON_A = new ActionContentLambda(5);
    public static final ActionContentLambda BACK_BUTTON_B = new ActionContentLambda(6);
    public static final ActionContentLambda FAMILY_NOTE_TEXT = new ActionContentLambda(7);
    public static final ActionContentLambda WORK_PROMPT = new ActionContentLambda(8);
    public static final ActionContentLambda HTTPS_URL_FIELD = new ActionContentLambda(9);
    public static final ActionContentLambda EVENT_DETAILS_TITLE = new ActionContentLambda(10);
    public static final ActionContentLambda PRICE_FIELD = new ActionContentLambda(11);
    public static final ActionContentLambda BACK_BUTTON_C = new ActionContentLambda(12);
    public static final ActionContentLambda SHARE_WATCH_LINK_BUTTON = new ActionContentLambda(13);
    public static final ActionContentLambda EDIT_BUTTON = new ActionContentLambda(14);
    public static final ActionContentLambda RESET_STREAM_PROMPT = new ActionContentLambda(15);
    public static final ActionContentLambda RESET_STREAM_INFO = new ActionContentLambda(16);
    /**
     * CLOSE_BUTTON_A and CLOSE_BUTTON_B run identical branches. They use the same X.c_2.v() vector
     * as CANCEL_BUTTON, with the label "Close".
     */
    public static final ActionContentLambda CLOSE_BUTTON_A = new ActionContentLambda(17);
    public static final ActionContentLambda CLOSE_BUTTON_B = new ActionContentLambda(18);
    /**
     * Indexes 19 and 22 run identical branches: X.e_2.p() with a null label, the same vector
     * DELETE_BUTTON passes with the label "Delete".
     */
    public static final ActionContentLambda GAME_FILM_OPTIONS_SHEET_A = new ActionContentLambda(19);
    public static final ActionContentLambda GAME_FILM_OPTIONS_SHEET_B = new ActionContentLambda(20);
    public static final ActionContentLambda DELETE_GAME_FILM_TITLE = new ActionContentLambda(21);
    public static final ActionContentLambda DELETE_GAME_FILM_CONFIRM_SHEET = new ActionContentLambda(22);
    public static final ActionContentLambda DELETE_GAME_FILM_CONFIRM_TEXT = new ActionContentLambda(23);
    public static final ActionContentLambda TEAM_PHOTO_OPTIONS_SHEET = new ActionContentLambda(24);
    public static final ActionContentLambda CHANGE_PHOTO_TITLE = new ActionContentLambda(25);
    public static final ActionContentLambda REVIEW_ICON = new ActionContentLambda(26);
    public static final ActionContentLambda REMOVE_PHOTO_TITLE = new ActionContentLambda(27);
    public static final ActionContentLambda BACK_BUTTON_D = new ActionContentLambda(28);
    /**
     * Has no case of its own. Index 29 reaches the default branch, which makes the same "Error"
     * call as ERROR_MESSAGE.
     */
    public static final ActionContentLambda DEFAULT_ERROR_MESSAGE = new ActionContentLambda(29);

    /**
     * Selector read by invoke. Any value outside 0–28 falls to the default "Error" branch, so a
     * new constant without a matching case renders that text instead.
     */
    public final int index;

    public ActionContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // Nothing changed and the composer may skip: jump over this group
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Each branch makes exactly one call and returns Unit.INSTANCE with no fall-through, so
        // cases can be reordered as long as each label keeps its number.
        switch (index) {
            case 0: {
                // The tint comes from x0.K_2.d on a fixed literal, whereas most other labelled
                // icon branches pass x0.u_2.f directly. A Modifier from c_2.o with 16 fills the
                // slot where most icon branches pass null.
                ImageVector icon = X.e_2.p();
                long tint = x0.K_2.d(4294937226L);
                a0.z1_2.a(icon, "Delete", androidx.compose.foundation.layout.c_2.o(Modifier.Companion, 16), tint,
                        composer, 3504, 0);
                return Unit.INSTANCE;
            }
            case 1:
                // Same call as the default branch, so ERROR_MESSAGE and DEFAULT_ERROR_MESSAGE
                // produce identical output.
                app.ui2.I3_2.b("Error", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                a0.z1_2.a(X.c_2.v(), "Cancel", null, x0.u_2.f, composer, 3120, 4);
                return Unit.INSTANCE;
            case 3:
                // The string ends in a single Unicode ellipsis, not three dots. The third argument
                // x0.u_2.d fills the slot where ERROR_MESSAGE passes 0L.
                app.ui2.I3_2.b("New location\u2026", null, x0.u_2.d, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 390, 0, 131066);
                return Unit.INSTANCE;
            case 4:
                app.ui2.I3_2.b("No members available", null, x0.u_2.d, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 390, 0, 131066);
                return Unit.INSTANCE;
            case 5:
                a0.z1_2.a(PaymentUiHelpers.backIcon(), "Back", null, x0.u_2.f, composer, 3120, 4);
                return Unit.INSTANCE;
            case 6:
                a0.z1_2.a(PaymentUiHelpers.backIcon(), "Back", null, x0.u_2.f, composer, 3120, 4);
                return Unit.INSTANCE;
            case 7: {
                // The only text branch that fills the second and fourth arguments. The color is
                // x0.u_2.f run through x0.u_2.c with 0.85F, the font size is X.c_2.E(13), and the
                // Modifier comes from layout.a.l with 12.
                long color = x0.u_2.c(x0.u_2.f, 0.85F);
                long fontSize = X.c_2.E(13);
                app.ui2.I3_2.b("This goes one way to the family. They'll read it in their app \u2014 there's no reply thread.",
                        androidx.compose.foundation.layout.a.l(Modifier.Companion, 12), color, fontSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
                return Unit.INSTANCE;
            }
            case 8:
                app.ui2.I3_2.b("What should they work on, and how?", null, x0.u_2.d, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                return Unit.INSTANCE;
            case 9:
                app.ui2.I3_2.b("https://\u2026", null, x0.u_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 390, 0, 131066);
                return Unit.INSTANCE;
            case 10:
                // Differs from the plain title branches only in the sixth argument, d1.y_2.y,
                // where they pass null.
                app.ui2.I3_2.b("Event Details", null, 0L, 0L, null, d1.y_2.y, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 196614, 0, 131038);
                return Unit.INSTANCE;
            case 11:
                app.ui2.I3_2.b("Price (e.g. 9.99)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 12:
                a0.z1_2.a(X.e_2.o(), "Back", null, x0.u_2.f, composer, 3120, 4);
                return Unit.INSTANCE;
            case 13:
                a0.z1_2.a(ShareIcons.shareIcon(), "Share watch link", null, x0.u_2.f, composer, 3120, 4);
                return Unit.INSTANCE;
            case 14:
                a0.z1_2.a(EditIcons.editIcon(), "Edit", null, x0.u_2.f, composer, 3120, 4);
                return Unit.INSTANCE;
            case 15:
                app.ui2.I3_2.b("Reset stream?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 16:
                app.ui2.I3_2.b("This will reset the stream and let you tap Go Live again. Score and streamer assignment are preserved.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070);
                return Unit.INSTANCE;
            case 17:
                a0.z1_2.a(X.c_2.v(), "Close", null, x0.u_2.f, composer, 3120, 4);
                return Unit.INSTANCE;
            case 18:
                a0.z1_2.a(X.c_2.v(), "Close", null, x0.u_2.f, composer, 3120, 4);
                return Unit.INSTANCE;
            case 19:
                a0.z1_2.a(X.e_2.p(), null, null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 20: {
                // Like case 0, this passes a Modifier from c_2.o, here with 18, but it takes its
                // tint straight from x0.u_2.f.
                ImageVector icon = MoreIcons.moreIcon();
                long tint = x0.u_2.f;
                a0.z1_2.a(icon, "Game film options", androidx.compose.foundation.layout.c_2.o(Modifier.Companion, 18),
                        tint, composer, 3504, 0);
                return Unit.INSTANCE;
            }
            case 21:
                app.ui2.I3_2.b("Delete Game Film", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 22:
                a0.z1_2.a(X.e_2.p(), null, null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 23:
                app.ui2.I3_2.b("Delete Game Film?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 24:
                a0.z1_2.a(MoreIcons.moreIcon(), "Team photo options", null, x0.u_2.f, composer, 3120, 4);
                return Unit.INSTANCE;
            case 25:
                app.ui2.I3_2.b("Change photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 26:
                // The only branch that takes its vector from X.f_2.q(). Like cases 19 and 22, it
                // passes no label.
                a0.z1_2.a(X.f_2.q(), null, null, 0L, composer, 48, 12);
                return Unit.INSTANCE;
            case 27:
                app.ui2.I3_2.b("Remove photo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
            case 28:
                a0.z1_2.a(PaymentUiHelpers.backIcon(), "Back", null, x0.u_2.f, composer, 3120, 4);
                return Unit.INSTANCE;
            default:
                // Reached by index 29 and by any other unmatched index.
                app.ui2.I3_2.b("Error", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
