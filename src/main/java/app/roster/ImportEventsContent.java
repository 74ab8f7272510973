/*
 * Wraps one of two composable calls with their arguments and runs it when invoked with a composer.
 * The constructor chosen fixes the kind. A String-first parameter list gives kind 0, which calls
 * PaymentUiHelpers.DropdownField, and a List-first list gives kind 1, which calls
 * EvleRo.renderTabs. Since kind is final and only ever set to 0 or 1, no other branch is reached.
 */
package app.roster;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.evlero.EvleRo;
import app.ui.compose.PaymentUiHelpers;

public final class ImportEventsContent implements ja.m_2 {
    public final int kind;

    public final String text;
    public final List events;
    public final Function1 onAction;
    public final q0.r_2 options;
    public final int flags;

    // Constructor for case 0 (text and events)
    public ImportEventsContent(String text, List events, Function1 onAction, q0.r_2 options, int flags) {
        this.kind = 0;
        this.text = text;
        this.events = events;
        this.onAction = onAction;
        this.options = options;
        this.flags = flags;
    }

    // Constructor for case 1 (events and text)
    public ImportEventsContent(List events, String text, Function1 onAction, q0.r_2 options, int flags) {
        this.kind = 1;
        this.events = events;
        this.text = text;
        this.onAction = onAction;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                e0.m_2 composer = (e0.m_2) o1;
                // The helper gets flags with bit 0 set, so flags 4 becomes 5. The second invoke
                // argument is not used.
                int fingerprint = e0.d_2.b0(this.flags | 1);
                PaymentUiHelpers.DropdownField(fingerprint, composer, this.text, this.events, this.onAction, this.options);
                break;
            }
            case 1: {
                e0.m_2 composer = (e0.m_2) o1;
                int fingerprint = e0.d_2.b0(this.flags | 1);
                EvleRo.renderTabs(fingerprint, composer, this.text, this.events, this.onAction, this.options);
                break;
            }
        }
        return U9.A_2.a;
    }
}
