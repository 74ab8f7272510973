/*
 * Draws DropdownComposables.ErrorIndicator with the two stored flags. If the low two bits of the
 * flags equal 2 and the composer's C() returns true, it calls P() instead of drawing.
 */
package app.ui.dropdown;

import e0.Composer;
import e0.ComposerImpl;

public final class ErrorContent implements ja.m_2 {
    public final boolean showIcon;
    public final boolean showMessage;

    public ErrorContent(boolean showIcon, boolean showMessage) {
        this.showIcon = showIcon;
        this.showMessage = showMessage;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
            // The null and the trailing 48 and 4 are fixed; only showIcon and showMessage vary
            // between instances.
            DropdownComposables.ErrorIndicator(this.showIcon, null, this.showMessage, composer, 48, 4);
        } else {
            ((ComposerImpl) composer).P();
        }
        return U9.Unit.a;
    }
}
