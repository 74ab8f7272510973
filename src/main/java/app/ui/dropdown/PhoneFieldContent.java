/*
 * Wraps one call to PhoneNumberComposables.PhoneNumberElementUI with stored arguments. When the
 * low two bits of the flags equal 2 and the composer's C() returns true, it calls P() instead.
 * Otherwise it forwards enabled, state, modifier, leading icon, the two booleans, the focus
 * requester, a null in the eighth position and the stored changed value.
 */
package app.ui.dropdown;

import e0.Composer;
import e0.ComposerImpl;
import q0.Modifier;

public final class PhoneFieldContent implements ja.m_2 {
    public final boolean enabled;
    public final PhoneNumberController state;
    public final Modifier modifier;
    public final ja.m_2 leadingIcon;
    public final boolean readOnly;
    public final boolean singleLine;
    public final v0.p_2 focusRequester;
    public final int changed;

    public PhoneFieldContent(boolean enabled, PhoneNumberController state, Modifier modifier, ja.m_2 leadingIcon, boolean readOnly, boolean singleLine, v0.p_2 focusRequester, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).C()) {
            int changed = this.changed;
            // changed fills the ninth position, the one SearchBarContent fills with imeAction; the
            // composer flags are fixed at 0 and the last argument at 128.
            PhoneNumberComposables.PhoneNumberElementUI(this.enabled, this.state, this.modifier, this.leadingIcon, this.readOnly, this.singleLine, this.focusRequester, null, changed, composer, 0, 128);
        } else {
            ((ComposerImpl) composer).P();
        }
        return U9.Unit.a;
    }
}
