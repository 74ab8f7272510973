/*
 * Four shared composable lambdas told apart by kind. Kinds 0 and 1 draw the same share icon with
 * the "Share watch link" description, kind 2 draws the text "First name", and any other kind draws
 * "Last name". invoke expects a composer and a Number. ColorStyles and TextStyles wrap these
 * singletons.
 */
package app.invite;

import U9.A_2;

import app.ui2.I3_2;
import app.ui2.z1_2;

import app.roster.CoachUiKt;

public final class ScreenLambda implements ja.m_2 {
    public static final ScreenLambda shareIconOne = new ScreenLambda(0);
    public static final ScreenLambda shareIconTwo = new ScreenLambda(1);
    public static final ScreenLambda firstNameField = new ScreenLambda(2);
    public static final ScreenLambda lastNameField = new ScreenLambda(3);
    /**
     * The singletons use only 0 to 3; the public constructor accepts any value, and every other
     * value takes the last-name branch.
     */
    public final int kind;

    public ScreenLambda(int i) {
        this.kind = i;
    }

    private static final Object shareIconOne$lambda$0(e0.m_2 composer, int i) {
        // Draws unless the low two bits of i equal 2 and composer.C() returns true; in that case
        // only composer.P() is called. For example, i = 2 or i = 6 with C() true skips drawing,
        // while i = 1 always draws.
        if ((i & 3) != 2 || !((e0.q_2) composer).C()) {
            D0.f_2 shareIcon = CoachUiKt.shareIcon();
            // A colour derived from x0.u_2.f and 0.7f; both share-icon lambdas compute the same
            // value.
            long c = x0.u_2.c(x0.u_2.f, 0.7f);
            z1_2.a(shareIcon, "Share watch link", androidx.compose.foundation.layout.c_2.o(q0.o_2.b, 18), c, composer, 3504, 0);
        } else {
            ((e0.q_2) composer).P();
        }
        return A_2.a;
    }

    /**
     * Same body as shareIconOne$lambda$0, so kinds 0 and 1 render identically.
     */
    private static final Object shareIconTwo$lambda$0(e0.m_2 composer, int i) {
        if ((i & 3) != 2 || !((e0.q_2) composer).C()) {
            D0.f_2 shareIcon = CoachUiKt.shareIcon();
            long c = x0.u_2.c(x0.u_2.f, 0.7f);
            z1_2.a(shareIcon, "Share watch link", androidx.compose.foundation.layout.c_2.o(q0.o_2.b, 18), c, composer, 3504, 0);
        } else {
            ((e0.q_2) composer).P();
        }
        return A_2.a;
    }

    private static final Object firstNameField$lambda$0(e0.m_2 composer, int i) {
        if ((i & 3) != 2 || !((e0.q_2) composer).C()) {
            // Only the label and the composer vary between the two text lambdas; every other
            // position is the same literal.
            I3_2.b("First name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            ((e0.q_2) composer).P();
        }
        return A_2.a;
    }

    private static final Object lastNameField$lambda$0(e0.m_2 composer, int i) {
        if ((i & 3) != 2 || !((e0.q_2) composer).C()) {
            I3_2.b("Last name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            ((e0.q_2) composer).P();
        }
        return A_2.a;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                // o2 must be a Number; its int value is the flag word that each lambda tests.
                return shareIconOne$lambda$0((e0.m_2) o, ((Number) o2).intValue());
            case 1:
                return shareIconTwo$lambda$0((e0.m_2) o, ((Number) o2).intValue());
            case 2:
                return firstNameField$lambda$0((e0.m_2) o, ((Number) o2).intValue());
            default:
                return lastNameField$lambda$0((e0.m_2) o, ((Number) o2).intValue());
        }
    }
}
