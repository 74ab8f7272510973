/*
 * Renders one piece of the CVC form from a CvcFieldModel. Kind 0 shows the label text looked up
 * from model.labelId and tagged TEST_TAG_CVC_LABEL for tests. Any other kind shows a checkbox
 * bound to model.checked. Both branches first test the change bits and may return early after
 * calling P().
 */
package app.cvc.ui;

import app.ui.dropdown.CheckboxKt;
import app.ui.dropdown.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CvcFormSection implements Function2 {
    public final int kind;
    public final CvcFieldModel model;

    public CvcFormSection(CvcFieldModel cvcFieldModel, int kind) {
        this.kind = kind;
        this.model = cvcFieldModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                e0.m_2 composer = (e0.m_2) obj;
                // Skipping is considered only when the low two bits equal 2. For example, 6 & 3 is
                // 2, so C() is asked, while 7 & 3 is 3 and the label is drawn without asking.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    e0.q_2 composerImpl = (e0.q_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                TextKt.Text(app.ui5.G_2.c0(composer, model.labelId), androidx.compose.ui.platform.a.a(q0.o_2.b, "TEST_TAG_CVC_LABEL"), false, composer, 48, 4);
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
                CheckboxKt.Checkbox(this.model.checked, false, null, composer2, 48, 4);
                return Unit.INSTANCE;
        }
    }
}
