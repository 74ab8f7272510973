/*
 * One class serves as three composable bodies, chosen by the caseIndex given at construction.
 * Cases 0 and 1 show PhoneNumberComposables.CountryDropdown for a PhoneNumberController held in
 * value. Any other index shows InviteRequestBody.DropdownFieldUI for a DropdownController. Every
 * branch first checks the flags and may call the composer's P() and return without drawing
 * anything.
 */
package app.ui.dropdown;

import e0.Composer;
import e0.ComposerImpl;

public final class ComposableLambda implements ja.m_2 {
    public final int caseIndex;
    public final Object value;
    public final boolean enabled;

    /**
     * value must match caseIndex: a PhoneNumberController for 0 or 1, a DropdownController for any
     * other index. Otherwise the cast in invoke throws ClassCastException.
     */
    public ComposableLambda(boolean enabled, int caseIndex, Object value) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                // The body is skipped only when the low two bits of the flags equal 2 and C()
                // returns true. Flags of 2 with C() false, or flags whose low bits are 0, 1 or 3,
                // fall through to drawing.
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return U9.Unit.a;
                    }
                }
                PhoneNumberController source = (PhoneNumberController) value;
                boolean enabled = this.enabled;
                PhoneNumberComposables.CountryDropdown(source, enabled, composer, 0);
                return U9.Unit.a;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return U9.Unit.a;
                    }
                }
                PhoneNumberController source = (PhoneNumberController) value;
                boolean enabled = this.enabled;
                PhoneNumberComposables.CountryDropdown(source, enabled, composer, 0);
                return U9.Unit.a;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return U9.Unit.a;
                    }
                }
                DropdownController dropdown = (DropdownController) value;
                // Apart from the dropdown and the enabled flag, every argument here is a literal,
                // so this call site cannot vary them.
                InviteRequestBody.DropdownFieldUI(dropdown, this.enabled, 6, null, null, 0, 0, null, false, false, composer, 384, 1016);
                return U9.Unit.a;
            }
        }
    }
}
