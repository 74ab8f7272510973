/*
 * Stores the arguments of one PhoneNumberComposables.PhoneNumberField call, including a
 * placeholder resource and a singleLine flag, and replays them with a composer. invoke reads the
 * incoming flags but does not use them. The composer flags come from e0.d_2.b0 applied to defaults
 * with bit 0 set, while changed is passed as a separate argument just before the composer.
 */
package app.ui.dropdown;

import e0.Composer;
import q0.Modifier;

public final class SearchFieldContent implements ja.m_2 {
    public final boolean isSearching;
    public final PhoneNumberController state;
    public final Modifier modifier;
    public final ja.m_2 leadingIcon;
    public final boolean enabled;
    public final Integer placeholderRes;
    public final boolean readOnly;
    public final boolean singleLine;
    public final v0.p_2 focusRequester;
    public final int changed;
    public final int defaults;

    public SearchFieldContent(boolean isSearching, PhoneNumberController state, Modifier modifier, ja.m_2 leadingIcon, boolean enabled, Integer placeholderRes, boolean readOnly, boolean singleLine, v0.p_2 focusRequester, int changed, int defaults) {
        this.isSearching = isSearching;
        this.state = state;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.placeholderRes = placeholderRes;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();
        // Here the bit-0 value is built from defaults: a defaults of 0 reaches b0 as 1, and a
        // defaults of 2 reaches it as 3.
        int updatedFlags = e0.d_2.b0(this.defaults | 1);
        v0.p_2 focusRequester = this.focusRequester;
        int changed = this.changed;
        PhoneNumberComposables.PhoneNumberField(this.isSearching, this.state, this.modifier, this.leadingIcon, this.enabled, this.placeholderRes, this.readOnly, this.singleLine, focusRequester, changed, composer, updatedFlags);
        return U9.Unit.a;
    }
}
