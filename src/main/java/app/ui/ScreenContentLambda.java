/*
 * Replays one of six composable calls chosen by variant, keeping their arguments in four generic
 * slots, a boolean and two ints. Variants 0, 1, 2 and 4 each have their own constructor. The
 * general constructor takes variant explicitly and is the only one that can produce 3, 5 or any
 * other value. The two int fields swap roles between the groups: for variants 0 to 2, bits holds
 * the changed mask and number is a plain argument, but for 3 and above, number holds the changed
 * mask and bits holds the defaults mask.
 */
package app.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.form.PaymentFormUtilsKt;
import app.stream2.ListItemRow;
import app.ui.dropdown.DropdownComposables;
import app.ui.dropdown.DropdownRows;
import app.ui.dropdown.FormState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screen.ScreenEventHandler;
import selection.SelectionState;
import widgets.ChoiceWidgets;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * Changed mask for variants 0 to 2; defaults mask for variants 3 and above.
     */
    public final int bits;
    /**
     * Plain int argument for variants 0 to 2; changed mask for variants 3 and above.
     */
    public final int number;

    /**
     * Variant 0: text, state, items and onChange go to first through fourth, while number and flag
     * are plain arguments.
     */
    public ScreenContentLambda(String text, CardInputState state, List items, boolean flag, int number, Function1 onChange, int changed) {
        super();
        this.variant = 0;
        this.first = text;
        this.second = state;
        this.third = items;
        this.flag = flag;
        this.number = number;
        this.fourth = onChange;
        this.bits = changed;
    }

    public ScreenContentLambda(int number, String text, SelectionState selection, boolean flag, q0.r_2 modifier, q0.d_2 alignment, int changed) {
        super();
        this.variant = 1;
        this.number = number;
        this.first = text;
        this.second = selection;
        this.flag = flag;
        this.third = modifier;
        this.fourth = alignment;
        this.bits = changed;
    }

    /**
     * Variant 2: items go in first, selection in second, modifier in third and handler in fourth.
     */
    public ScreenContentLambda(List items, int number, boolean flag, SelectionState selection, q0.r_2 modifier, ScreenEventHandler handler, int changed) {
        super();
        this.variant = 2;
        this.first = items;
        this.number = number;
        this.flag = flag;
        this.second = selection;
        this.third = modifier;
        this.fourth = handler;
        this.bits = changed;
    }

    /**
     * Nothing ties variant to the slot types. Case 3 expects String, q0.r_2, D0.f_2 and Function0
     * in first through fourth, and the default case expects q0.r_2, FormState, Integer and m0.a.
     */
    public ScreenContentLambda(Object first, Object second, boolean flag, Object third, Function fourth, int number, int bits, int variant) {
        super();
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.number = number;
        this.bits = bits;
    }

    /**
     * Variant 4 stores text in first and resourceId in second; case 4 swaps them back so
     * LabeledDropdown receives resourceId first.
     */
    public ScreenContentLambda(Integer resourceId, String text, q0.r_2 modifier, boolean flag, m0.a content, int changed, int defaults) {
        super();
        this.variant = 4;
        this.second = resourceId;
        this.first = text;
        this.third = modifier;
        this.flag = flag;
        this.fourth = content;
        this.number = changed;
        this.bits = defaults;
    }

    @Override  // Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch(this.variant) {
            case 0: {
                // Reads the mask from bits here; for example, a stored 4 becomes
                // updateChangedFlags(5).
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                PaymentFormUtilsKt.CardNumberField(((String)this.first), ((CardInputState)this.second), ((List)this.third), this.flag, this.number, ((Function1)this.fourth), composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                ChoiceWidgets.ChoiceItem(this.number, ((String)this.first), ((SelectionState)this.second), this.flag, ((q0.r_2)this.third), ((q0.d_2)this.fourth), composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                ChoiceWidgets.ChoiceList(((List)this.first), this.number, this.flag, ((SelectionState)this.second), ((q0.r_2)this.third), ((ScreenEventHandler)this.fourth), composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                // From here on the mask is read from number, and bits is passed unchanged as the
                // final argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                ListItemRow.Content(((String)this.first), ((q0.r_2)this.second), this.flag, ((D0.f_2)this.third), ((Function0)this.fourth), composer, flags, this.bits);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                DropdownComposables.LabeledDropdown(((Integer)this.second), ((String)this.first), ((q0.r_2)this.third), this.flag, ((m0.a)this.fourth), composer, flags, this.bits);
                return Unit.INSTANCE;
            }
            // Taken for variant 5 and any other value outside 0 to 4.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                DropdownRows.SelectableRow(((q0.r_2)this.first), ((FormState)this.second), this.flag, ((Integer)this.third), ((m0.a)this.fourth), composer, flags, this.bits);
                return Unit.INSTANCE;
            }
        }
    }
}
