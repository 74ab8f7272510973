/*
 * One class covers eighteen small composables, chosen by the integer tag fixed at construction,
 * and each one uses the stored text. Cases 1, 3, 5, 7, 11 and 12 make identical I3_2.b calls with
 * only the text set. The other cases add a color, modifier, prefix or style, or call list-header,
 * dropdown or screen composables. Every case shares one guard: if the low two bits of changedArg
 * equal 2 and C() is true, P() runs instead of drawing.
 */
package app.ui;

import app.ui2.I3_2;
import app.sections.LazyListComposables;
import app.stream2.AppScreens;
import app.stream2.TextStyles;
import app.ui.dropdown.DropdownItems;
import app.ui.dropdown.DropdownMenus;

public final class SwitchableLabelLambda implements ja.m_2 {
    /**
     * Any tag outside 0 to 16, such as 17 or -1, falls to the default branch and renders
     * DropdownItems.DropdownItem.
     */
    public final int tag;
    public final String text;

    public SwitchableLabelLambda(String text, int tag) {
        this.tag = tag;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (tag) {
            case 0: {
                e0.m_2 composer = (e0.m_2) composerArg;
                // The guard is repeated in every case. With changedArg 2 or 6 and C() true, the
                // case only calls P(); with 3 or 7 (low bits 3) it always draws, whatever C()
                // returns.
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else LazyListComposables.ListHeader(text, composer, 0);
                return U9.A_2.a;
            }
            case 1: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else I3_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0x01FFFE);
                return U9.A_2.a;
            }
            case 2: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else {
                    // The test tag "qualeNixToast" is attached to padding of 16 and 8, with
                    // font size 13.
                    I3_2.b(text, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.m(q0.o_2.b, 16, 8), "qualeNixToast"), x0.u_2.f, X.c_2.E(13), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0x0DB0, 0, 0x01FFF0);
                }
                return U9.A_2.a;
            }
            case 3: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else I3_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0x01FFFE);
                return U9.A_2.a;
            }
            case 4: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else I3_2.b(text, null, x0.u_2.c(x0.u_2.f, 0.6f), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0x0180, 0, 0x01FFFA);
                return U9.A_2.a;
            }
            case 5: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else I3_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0x01FFFE);
                return U9.A_2.a;
            }
            case 6: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else I3_2.b(text, null, x0.u_2.c(x0.u_2.f, 0.6f), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0x0180, 0, 0x01FFFA);
                return U9.A_2.a;
            }
            case 7: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else I3_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0x01FFFE);
                return U9.A_2.a;
            }
            case 8: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else I3_2.b("Invite " + text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0x01FFFE);
                return U9.A_2.a;
            }
            case 9: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else I3_2.b(text, null, x0.u_2.c(x0.u_2.f, 0.35f), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0x0180, 0, 0x01FFFA);
                return U9.A_2.a;
            }
            case 10: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else {
                    String _key = text;
                    // The comparison is exact and case-sensitive: only "stream" renders X.f_2.d
                    // with null arguments, and any other text renders AppScreens.TitledScaffold.
                    if (_key.equals("stream")) {
                        ((e0.q_2) composer).V(0x7B6042A7);
                        X.f_2.d(null, null, (e0.q_2) composer, 0);
                        ((e0.q_2) composer).p(false);
                    } else {
                        ((e0.q_2) composer).V(0x7B64F70D);
                        // Only "music" selects AppScreens.secondaryTabItems. "Music" with a
                        // capital M, or any other text besides "stream", selects
                        // AppScreens.tabItems.
                        AppScreens.TitledScaffold(_key.equals("music") ? AppScreens.secondaryTabItems : AppScreens.tabItems,
                                (e0.q_2) composer, 0);
                        ((e0.q_2) composer).p(false);
                    }
                }
                return U9.A_2.a;
            }
            case 11: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else I3_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0x01FFFE);
                return U9.A_2.a;
            }
            case 12: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else I3_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0x01FFFE);
                return U9.A_2.a;
            }
            case 13: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else I3_2.b(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, TextStyles.captionMedium, composer, 0, 0x180000, 0x00FFFE);
                return U9.A_2.a;
            }
            case 14: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else DropdownMenus.DropdownField(text, null, false, composer, 0, 6);
                return U9.A_2.a;
            }
            case 15: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else X.b_2.a(text, null, composer, 0, 2);
                return U9.A_2.a;
            }
            case 16: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else DropdownMenus.DropdownField(text, androidx.compose.foundation.layout.a.p(q0.o_2.b, 4, 0, 0, 0, 14), false, composer, 0x01B0, 0);
                return U9.A_2.a;
            }
            default: {
                e0.m_2 composer = (e0.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && ((e0.q_2) composer).C()) ((e0.q_2) composer).P();
                else DropdownItems.DropdownItem(text, null, false, composer, 0, 6);
                return U9.A_2.a;
            }
        }
    }
}
