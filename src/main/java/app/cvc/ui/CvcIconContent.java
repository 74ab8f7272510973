/*
 * A stateless composable that draws a single icon from a fixed drawable resource, with a null
 * content description, unless the skip check returns early.
 */
package app.cvc.ui;

import app.scan.ImportRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.IconKt;

public final class CvcIconContent implements Function2 {
    /**
     * One shared instance is enough because the lambda captures nothing.
     */
    public static final CvcIconContent INSTANCE = new CvcIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.m_2 composer = (e0.m_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            e0.q_2 composerImpl = (e0.q_2) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        IconKt.Icon(ImportRequest.painterResource(2131231173, 0, composer), null, null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }
}
