/*
 * A stateless singleton that draws a fixed icon resource through V.W0_2.a, with a fixed string
 * resource as the label argument and the current theme's colors.
 */
package app.ui;

import app.ui5.UiHelpers;
import app.scan.ScanIcons;
import app.theme.ThemeHelper;

public final class IconWithLabelLambda implements ja.m_2 {
    public static final IconWithLabelLambda INSTANCE = new IconWithLabelLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e0.m_2 composer = (e0.m_2) composerArg;
        // This is the same guard as the other lambdas: when the low two bits are 2 and C() is
        // true, P() runs instead of drawing.
        if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
        else {
            V.W0_2.a(ScanIcons.painterResource(0x7F0801C5, 0, composer),
                    UiHelpers.getStringResource(composer, 0x7F13024A), null,
                    ThemeHelper.current(composer).colors, composer, 0, 4);
        }
        return U9.A_2.a;
    }
}
