/*
 * Draws one icon through V.W0_2.a, using the painter loaded from iconRes, a FillElement modifier
 * and the stored color run through x0.u_2.c with 0.6. Both values are fixed at construction and
 * only read in invoke.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.scan.ScanIcons;

public final class ColoredBoxLambda implements ja.m_2 {
    public final int iconRes;
    public final long color;

    public ColoredBoxLambda(long color, int iconRes) {
        this.iconRes = iconRes;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e0.m_2 composer = (e0.m_2) composerArg;
        int _changed = ((Number) changedArg).intValue();
        // When the low two bits of changedArg equal 2 (for example 6 & 3 = 2) and the composer's
        // C() returns true, only P() runs and nothing is drawn.
        if ((_changed & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
        else {
            FillElement modifier = androidx.compose.foundation.layout.c_2.c;
            V.W0_2.a(ScanIcons.painterResource(iconRes, 0, composer), null, modifier,
                    x0.u_2.c(color, 0.6f), composer, 0x01B0, 0);
        }
        return U9.A_2.a;
    }
}
