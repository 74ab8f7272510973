/*
 * Draws one of two contents through L1_2.g from a roster UI state. Variant 0 uses
 * primaryButtonContent and any other value uses secondaryButtonContent. In both cases g is called
 * only while the state's inviteResultUrl is null.
 */
package app.roster;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RosterScaffoldContent implements Function2 {

    public final int variant;
    public final RosterUiState rosterHolder;
    /**
     * Passed unchanged as the first argument of g; it is a Function0 callback.
     */
    public final Function0 titleText;

    public RosterScaffoldContent(RosterUiState rosterUiState, Function0 callback, int i) {
        this.variant = i;
        this.rosterHolder = rosterUiState;
        this.titleText = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.q_2 composerImpl;
        e0.m_2 composer = (e0.m_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // skip when the composer reports nothing changed
                if ((iIntValue & 3) != 2 || !(composerImpl = (e0.q_2) composer).C()) {
                    // Once inviteResultUrl holds any value, an empty string included, g is not
                    // called at all for this invoke.
                    if (this.rosterHolder.inviteResultUrl == null) {
                        m0.a content = ComposableSingletons_PlayerFormScreenKt.primaryButtonContent;
                        app.ui2.L1_2.g(this.titleText, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                    }
                } else {
                    // composerImpl is always assigned here. This branch needs both halves of the
                    // test to pass, and the second half is where the cast and assignment happen.
                    composerImpl.P();
                }
                return Unit.INSTANCE;
            default:
                if ((iIntValue & 3) != 2 || !(composerImpl = (e0.q_2) composer).C()) {
                    if (this.rosterHolder.inviteResultUrl == null) {
                        m0.a content2 = ComposableSingletons_PlayerFormScreenKt.secondaryButtonContent;
                        app.ui2.L1_2.g(this.titleText, null, false, null, null, null, null, null, null, content2, composer, 805306368, 510);
                    }
                } else {
                    composerImpl.P();
                }
                return Unit.INSTANCE;
        }
    }
}
