/*
 * Composable callback that forwards a stored list and stored change flags to one of two
 * composables. Index 0 goes to PaymentUiHelpers.ReadErrors, and any other index goes to
 * AppScreens.TitledScaffold.
 */
package app.roster;

import androidx.compose.runtime.Composer;
import app.stream2.AppScreens;
import app.ui.compose.PaymentUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListContentLambda2 implements Function2 {

    public final int index;
    public final List items;
    public final int flags;

    /**
     * Parameter order is (flags, index, items), unlike the field order.
     */
    public ListContentLambda2(int flags, int index, List items) {
        this.index = index;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.index;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        switch (index) {
            case 0:
                // Recompose with the caller's change flags, forcing the changed bit
                int changedA = e0.d_2.b0(flags | 1);
                PaymentUiHelpers.ReadErrors(items, composer, changedA);
                return Unit.INSTANCE;
            default:
                int changedB = e0.d_2.b0(flags | 1);
                AppScreens.TitledScaffold(items, composer, changedB);
                return Unit.INSTANCE;
        }
    }
}
