// R8-merged: kotlin.ResultKt.throwOnFailure as Q, createFailure as D, ScrollKt.verticalScroll as T, rememberScrollState as P
package u4;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

public final class d_2 {
    private d_2() {
    }

    /** The customer sheet's select-method screen (a stand-in in stubs/stripe: Stripe's paymentsheet is not served). */
    public static void j(boolean isEditing, boolean isProcessing, String title, Object p3, java.util.List<?> items, Object onItemSelected,
                         Object config, Object selection, Object onModifyItem, Object p9, Object p10, Object composer, int changed,
                         int changed1, int defaults) {
        Y6.CustomerSheetUi.list(isEditing, isProcessing, title, items, onItemSelected, selection, onModifyItem, composer);
    }

    public static Object D(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void Q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static ScrollState P(Object composer) {
        return ScrollKt.rememberScrollState(0, e0.q_2.unwrap(composer), 0, 1);
    }

    public static q0.r_2.View T(Modifier modifier, ScrollState state) {
        return q0.r_2.of(ScrollKt.verticalScroll(q0.r_2.unwrap(modifier), state, true, null, false));
    }
}
