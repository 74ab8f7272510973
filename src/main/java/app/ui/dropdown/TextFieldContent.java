/*
 * Stores the arguments of one DropdownComposables.DropdownTextField call and replays them when
 * invoked with a composer. Those arguments are the text, label resource, single-line flag, color,
 * enabled flag and click action. The incoming flags are not used. The composer flags are e0.d_2.b0
 * applied to changed with bit 0 set, so a changed of 4 is passed in as 5.
 */
package app.ui.dropdown;

import e0.Composer;

public final class TextFieldContent implements ja.m_2 {
    public final String text;
    public final Integer labelRes;
    public final boolean singleLine;
    public final long color;
    public final boolean enabled;
    public final ja.a onClick;
    public final int changed;

    public TextFieldContent(String text, Integer labelRes, boolean singleLine, long color, boolean enabled, ja.a onClick, int changed) {
        this.text = text;
        this.labelRes = labelRes;
        this.singleLine = singleLine;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();
        int updatedFlags = e0.d_2.b0(this.changed | 1);
        boolean enabled = this.enabled;
        ja.a onClick = this.onClick;
        DropdownComposables.DropdownTextField(this.text, this.labelRes, this.singleLine, this.color, enabled, onClick, composer, updatedFlags);
        return U9.Unit.a;
    }
}
