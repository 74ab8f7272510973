/*
 * Stores the arguments of one DropdownComposables.ChoiceMenu call and replays them as a
 * two-argument function that takes a composer and flags. invoke reads the incoming flags but does
 * not use them. It derives new flags by passing the stored changed value, with bit 0 set, to
 * e0.d_2.b0. It then forwards every stored field unchanged.
 */
package app.ui.dropdown;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.text.DisplayText;
import e0.Composer;

public final class ChoiceListContent implements ja.m_2 {
    public final boolean expanded;
    public final DisplayText title;
    public final ChoiceBlock block;
    public final Object items;
    public final Function1 onSelect;
    public final long textColor;
    public final long iconColor;
    public final ja.a onDismiss;
    public final int changed;

    public ChoiceListContent(boolean expanded, DisplayText title, ChoiceBlock block, List items, Function1 onSelect, long textColor, long iconColor, ja.a onDismiss, int changed) {
        this.expanded = expanded;
        this.title = title;
        this.block = block;
        this.items = items;
        this.onSelect = onSelect;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();
        // OR-ing 1 sets the lowest bit first: a stored changed of 6 becomes 7 before b0 sees it.
        int updatedFlags = e0.d_2.b0(this.changed | 1);
        long iconColor = this.iconColor;
        ja.a onDismiss = this.onDismiss;
        // items is held as Object, but the constructor only accepts a List, so this cast holds for
        // any value set through it.
        DropdownComposables.ChoiceMenu(this.expanded, this.title, this.block, (List) this.items, this.onSelect, this.textColor, iconColor, onDismiss, composer, updatedFlags);
        return U9.Unit.a;
    }
}
