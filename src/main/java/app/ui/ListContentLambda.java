/*
 * Captures the arguments of AppUiHelpers.paymentMethodsList (items, selected index, enabled flag,
 * config, selection callback, style, modifier and theme) and forwards them with the composer when
 * invoked.
 */
package app.ui;

import java.util.List;

import app.ui6.AppUiHelpers;
import app.model.ListConfig;
import app.style.TextStyleSpec;
import kotlin.jvm.functions.Function1;

public final class ListContentLambda implements ja.m_2 {
    public final List items;
    public final int selectedIndex;
    public final boolean enabled;
    public final ListConfig config;
    public final Function1 onSelect;
    public final TextStyleSpec style;
    public final q0.r_2 modifier;
    public final J.D_2 theme;
    public final int changedFlags;

    public ListContentLambda(List items, int selectedIndex, boolean enabled, ListConfig config,
                       Function1 onSelect, TextStyleSpec style, q0.r_2 modifier,
                       J.D_2 theme, int changedFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.config = config;
        this.onSelect = onSelect;
        this.style = style;
        this.modifier = modifier;
        this.theme = theme;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only whether changedArg is null matters here; null throws NullPointerException.
        if (changedArg == null) throw null;
        // The changed word goes through e0.d_2.b0 after its lowest bit is set, so an even 6 is
        // passed on as 7 and an odd 7 stays 7.
        AppUiHelpers.paymentMethodsList(items, selectedIndex, enabled, config, onSelect,
                style, modifier, theme, (e0.m_2) composerArg,
                e0.d_2.b0(changedFlags | 1));
        return U9.A_2.a;
    }
}
