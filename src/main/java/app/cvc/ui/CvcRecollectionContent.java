/*
 * Composes the CVC recollection screen for an activity in two nested layers. A non-zero kind wraps
 * its content in p9.o_2.a, and that content is a kind 0 instance for the same activity. Kind 0
 * remembers a modal sheet state and collects the activity's view state. It registers an effect
 * through e0.d_2.f keyed on the sheet state, then shows the sheet through la.a.d with a dismiss
 * callback and ScreenContentLambda content. Both kinds return early when the low change bits are 2
 * and the composer's C() is true.
 */
package app.cvc.ui;

import app.compose.screens.ScreenContentLambda;

import app.ui.dropdown.ModalSheetDefaults;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import e0.Q_2;
import e0.W;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CvcRecollectionContent implements Function2 {
    public final int kind;
    public final CvcRecollectionActivity activity;

    public CvcRecollectionContent(CvcRecollectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                e0.m_2 composer = (e0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    e0.q_2 composerImpl = (e0.q_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                t9.p_2 sheetState = ModalSheetDefaults.rememberModalSheetState(null, composer, 3);
                CvcRecollectionActivity activity = this.activity;
                // The collected state is passed into the sheet content, so the content reads each
                // new value of the activity's state.
                W collectedState = android.support.v4.media.session.b_2.t(((ActivityViewState) activity.S.getValue()).state, composer, 0);
                e0.q_2 elseImpl = (e0.q_2) composer;
                // V here and the later p(false) bracket the cached lookup, so the two calls must
                // stay paired.
                elseImpl.V(-1122425641);
                // The effect is rebuilt only when the activity or sheet state changed, or when the
                // slot still holds the empty marker e0.l.a. Otherwise the stored object is reused,
                // so the effect stays the same across recompositions.
                boolean changed = elseImpl.h(activity) | elseImpl.h(sheetState);
                Object effectKey = elseImpl.L();
                Q_2 companion = e0.l.a;
                if (changed || effectKey == companion) {
                    effectKey = new CvcRecollectionEffect(activity, sheetState, null);
                    elseImpl.f0(effectKey);
                }
                Function2 effect = (Function2) effectKey;
                elseImpl.p(false);
                e0.d_2.f(elseImpl, effect, sheetState);
                elseImpl.V(-1122410087);
                // Same reuse rule, keyed on the activity alone; the cached value is an
                // ActivityCallback of kind 2, used as the sheet's dismiss action.
                boolean h = elseImpl.h(activity);
                Object dismissKey = elseImpl.L();
                if (h || dismissKey == companion) {
                    dismissKey = new ActivityCallback(activity, 2);
                    elseImpl.f0(dismissKey);
                }
                ja.a onDismiss = (ja.a) dismissKey;
                elseImpl.p(false);
                la.a.d(sheetState, null, onDismiss, m0.f_2.b(-943727818, new ScreenContentLambda(activity, 4, collectedState), elseImpl), elseImpl, 3080);
                return Unit.INSTANCE;
            default:
                e0.m_2 composer2 = (e0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    e0.q_2 composerImpl2 = (e0.q_2) composer2;
                    if (composerImpl2.C()) {
                        composerImpl2.P();
                        return Unit.INSTANCE;
                    }
                }
                // The content is a new kind 0 instance for the same activity, so the two kinds
                // nest once rather than recurse.
                p9.o_2.a(null, null, null, m0.f_2.b(1441971965, new CvcRecollectionContent(this.activity, 0), composer2), composer2, 3072, 7);
                return Unit.INSTANCE;
        }
    }
}
