/*
 * Stores the arguments of one PhoneNumberComposables.PhoneNumberElementUI call and replays them
 * when invoked with a composer. The incoming flags are read but not used. New flags come from
 * e0.d_2.b0 applied to changed with bit 0 set, and defaults is passed through as the last
 * argument. Unlike PhoneFieldContent, this fills the eighth and ninth positions with trailingIcon
 * and imeAction.
 */
package app.ui.dropdown;

import e0.Composer;
import q0.Modifier;

public final class SearchBarContent implements ja.m_2 {
    public final boolean isSearching;
    public final PhoneNumberController state;
    public final Modifier modifier;
    public final ja.m_2 leadingIcon;
    public final boolean enabled;
    public final boolean readOnly;
    public final v0.p_2 focusRequester;
    public final ja.m_2 trailingIcon;
    public final int imeAction;
    public final int changed;
    public final int defaults;

    public SearchBarContent(boolean isSearching, PhoneNumberController state, Modifier modifier, ja.m_2 leadingIcon, boolean enabled, boolean readOnly, v0.p_2 focusRequester, ja.m_2 trailingIcon, int imeAction, int changed, int defaults) {
        this.isSearching = isSearching;
        this.state = state;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.focusRequester = focusRequester;
        this.trailingIcon = trailingIcon;
        this.imeAction = imeAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();
        // A changed value of 0 reaches b0 as 1, so bit 0 is set whatever was stored.
        int updatedFlags = e0.d_2.b0(this.changed | 1);
        int imeAction = this.imeAction;
        int defaults = this.defaults;
        PhoneNumberComposables.PhoneNumberElementUI(this.isSearching, this.state, this.modifier, this.leadingIcon, this.enabled, this.readOnly, this.focusRequester, this.trailingIcon, imeAction, composer, updatedFlags, defaults);
        return U9.Unit.a;
    }
}
