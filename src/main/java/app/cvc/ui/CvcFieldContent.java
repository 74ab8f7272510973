/*
 * A two-argument composable callback that draws one of two last-four fields from the captured
 * label, enabled flag, model and change callback. Kind 0 draws the summary, and any other kind
 * draws the text field. The composer arrives as the first argument. The second argument is read
 * but unused, and the stored flags supply the change value passed on instead.
 */
package app.cvc.ui;

import app.payment.form.PaymentFormUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CvcFieldContent implements Function2 {
    /**
     * Chooses the layout: 0 gives LastFourSummary, and every other value gives LastFourTextField.
     */
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final CvcFieldModel model;
    public final Function1 onChange;
    public final int flags;

    public CvcFieldContent(String str, boolean z, CvcFieldModel cvcFieldModel, Function1 function1, int i, int kind) {
        this.kind = kind;
        this.label = str;
        this.enabled = z;
        this.model = cvcFieldModel;
        this.onChange = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                e0.m_2 composer = (e0.m_2) obj;
                ((Integer) obj2).intValue();
                int i = flags;
                // Bit 0 is set before the conversion, so for example stored flags of 6 go to
                // e0.d_2.b0 as 7.
                int changed = e0.d_2.b0(i | 1);
                PaymentFormUtilsKt.LastFourSummary(label, enabled, model, onChange, composer, changed);
                return Unit.INSTANCE;
            default:
                e0.m_2 composer2 = (e0.m_2) obj;
                ((Integer) obj2).intValue();
                int i2 = flags;
                int changed2 = e0.d_2.b0(i2 | 1);
                PaymentFormUtilsKt.LastFourTextField(label, enabled, model, onChange, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
