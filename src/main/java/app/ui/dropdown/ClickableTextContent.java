/*
 * Stores the arguments of one DropdownComposables.ClickableText call and replays them when invoked
 * with a composer. The incoming flags are read but not used. New flags come from e0.d_2.b0 applied
 * to the stored changed value with bit 0 set, so a changed of 2 is passed in as 3.
 */
package app.ui.dropdown;

import kotlin.jvm.functions.Function1;

import e0.Composer;
import q0.Modifier;

public final class ClickableTextContent implements ja.m_2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final String label;
    public final boolean selected;
    public final Function1 onClick;
    public final int changed;
    public final int defaults;

    public ClickableTextContent(Modifier modifier, String text, boolean enabled, String label, boolean selected, Function1 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();
        int updatedFlags = e0.d_2.b0(this.changed | 1);
        Function1 onClick = this.onClick;
        int defaults = this.defaults;
        // defaults is never combined with anything and reaches ClickableText as the final argument
        // exactly as it was stored.
        DropdownComposables.ClickableText(this.modifier, this.text, this.enabled, this.label, this.selected, onClick, composer, updatedFlags, defaults);
        return U9.Unit.a;
    }
}
