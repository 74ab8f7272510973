/*
 * Draws a ScreenSpec. Kind 0 draws its icon and label through a0.z1_2.a, and any other kind draws
 * only its label through app.ui2.I3_2.b. Both branches test the incoming flags and the composer
 * before drawing.
 */
package app.launch;

import app.navigation.ScreenSpec;

public final class ScreenContent implements ja.m_2 {
    public final int kind;
    public final ScreenSpec content;

    public ScreenContent(ScreenSpec screenSpec, int kind) {
        this.kind = kind;
        this.content = screenSpec;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                e0.m_2 composer = (e0.m_2) p1;
                e0.q_2 composerImpl;
                // When the low two bits of the flags equal 2 and composerImpl.C() returns true,
                // only composerImpl.P() is called and nothing is drawn. For example, flags 6 gives
                // 6 & 3 = 2, so C() is consulted; flags 7 gives 3 and draws at once.
                if ((3 & ((Number) p2).intValue()) == 2 && (composerImpl = (e0.q_2) composer).C()) {
                    composerImpl.P();
                } else {
                    ScreenSpec navItem = this.content;
                    a0.z1_2.a(navItem.icon, navItem.label, null, 0L, composer, 0, 12);
                }
                return U9.A_2.a;
            }
            default: {
                e0.m_2 composer2 = (e0.m_2) p1;
                e0.q_2 composerImpl2;
                if ((3 & ((Number) p2).intValue()) == 2 && (composerImpl2 = (e0.q_2) composer2).C()) {
                    composerImpl2.P();
                } else {
                    // Only the label comes from the ScreenSpec; all other arguments, and the final
                    // number, are fixed.
                    app.ui2.I3_2.b(this.content.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return U9.A_2.a;
            }
        }
    }
}
