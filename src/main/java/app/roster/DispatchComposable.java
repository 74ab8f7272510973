/*
 * Captures a label, an enabled flag, a color, a click action and a modifier, then forwards them on
 * invoke to one of four calls chosen by kind. Kind 0 goes to AppUiHelpers.labelText, 1 to
 * RoleFilterChip.chip, 2 to TagActionChipKt.TagActionChip, and any other value to
 * DropDownValueKt.DropDownValue. All four targets take the same argument order, so the branches
 * differ only in the function they call. The first constructor takes kind from the caller, and the
 * second fixes it at 3.
 */
package app.roster;

import app.dropdown.DropDownValueKt;
import app.tags.TagActionChipKt;

import app.ui6.AppUiHelpers;

public final class DispatchComposable implements ja.m_2 {
    public final String label;
    public final boolean enabled;
    public final long color;
    public final ja.a onClick;
    public final q0.r_2 modifier;
    public final int changed;
    /**
     * Every value outside 0 to 2 selects the DropDownValue branch.
     */
    public final int kind;

    public DispatchComposable(String label, boolean enabled, long color, ja.a onClick, q0.r_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Has the same fields as the first constructor, but modifier comes before onClick, and kind is
     * always 3, which selects the DropDownValue branch.
     */
    public DispatchComposable(String label, boolean enabled, long color, q0.r_2 modifier, ja.a onClick, int changed) {
        this.kind = 3;
        this.label = label;
        this.enabled = enabled;
        this.color = color;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                e0.m_2 composer = (e0.m_2) p0;
                ((Number) p1).intValue();
                // Each branch ignores the integer argument and derives its flags the same way:
                // changed with bit 0 set, then e0.d_2.b0. For example, 8 becomes 9.
                int changedFlags = e0.d_2.b0(this.changed | 1);
                ja.a onClick = this.onClick;
                q0.r_2 modifier = this.modifier;
                String label = this.label;
                boolean enabled = this.enabled;
                // The argument order is flags, color, composer, onClick, label, modifier, enabled,
                // and every branch passes the same order.
                AppUiHelpers.labelText(changedFlags, this.color, composer, onClick, label, modifier, enabled);
                return U9.A_2.a;
            }
            case 1: {
                e0.m_2 composer = (e0.m_2) p0;
                ((Number) p1).intValue();
                int changedFlags = e0.d_2.b0(this.changed | 1);
                ja.a onClick = this.onClick;
                q0.r_2 modifier = this.modifier;
                String label = this.label;
                boolean enabled = this.enabled;
                RoleFilterChip.chip(changedFlags, this.color, composer, onClick, label, modifier, enabled);
                return U9.A_2.a;
            }
            case 2: {
                e0.m_2 composer = (e0.m_2) p0;
                ((Number) p1).intValue();
                int changedFlags = e0.d_2.b0(this.changed | 1);
                ja.a onClick = this.onClick;
                q0.r_2 modifier = this.modifier;
                String label = this.label;
                boolean enabled = this.enabled;
                TagActionChipKt.TagActionChip(changedFlags, this.color, composer, onClick, label, modifier, enabled);
                return U9.A_2.a;
            }
            default: {
                e0.m_2 composer = (e0.m_2) p0;
                ((Number) p1).intValue();
                int changedFlags = e0.d_2.b0(this.changed | 1);
                q0.r_2 modifier = this.modifier;
                ja.a onClick = this.onClick;
                String label = this.label;
                boolean enabled = this.enabled;
                DropDownValueKt.DropDownValue(changedFlags, this.color, composer, onClick, label, modifier, enabled);
                return U9.A_2.a;
            }
        }
    }
}
