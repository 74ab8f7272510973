/*
 * Captures the arguments of one of five composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes variant to a value from 0 to 4 and spreads its arguments over
 * the shared first to fifth slots, the two boolean fields and the changed mask. invoke switches on
 * variant, casts each slot back to the type its target expects, and passes a flags value derived
 * from the stored mask. The slot a constructor writes and the cast the matching case applies must
 * stay in step, or invoke throws ClassCastException.
 */
package app.ui;

import account.AccountViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.payment.form.PaymentFormUtilsKt;
import app.roster.StreamHelpers;
import app.ui.compose.PaymentUiHelpers;
import billing.BillingConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import maps.MapSection;
import rows.RowModel;
import screen.ScreenEventHandler;
import screen.ScreenState;
import selection.SelectionState;
import styles.ButtonStyle;
import summary.SummaryContent;
import wallet.WalletButtonState;

public final class DialogContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke; only the constructors set it, each to a fixed value.
     */
    public final int variant;
    public final Object first;
    public final Object fourth;
    public final boolean flag;
    public final boolean otherFlag;
    public final Object fifth;
    public final Object second;
    public final Object third;
    /**
     * The caller's changed mask, re-sent with bit 0 set on every replay.
     */
    public final int changed;

    /**
     * Variant 0, for the wallet button: the slots hold walletState, billingConfig, onClick,
     * modifier and style, in that order.
     */
    public DialogContentLambda(boolean flag, WalletButtonState walletState, BillingConfig billingConfig, boolean otherFlag, Function0 onClick, q0.r_2 modifier, ButtonStyle style, int changed) {
        super();
        this.variant = 0;
        this.flag = flag;
        this.first = walletState;
        this.second = billingConfig;
        this.otherFlag = otherFlag;
        this.third = onClick;
        this.fourth = modifier;
        this.fifth = style;
        this.changed = changed;
    }

    public DialogContentLambda(boolean flag, boolean otherFlag, RowModel row, SelectionState selection, q0.r_2 modifier, Function3 content, ScreenEventHandler handler, int changed) {
        super();
        this.variant = 1;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.first = row;
        this.second = selection;
        this.fourth = modifier;
        this.third = content;
        this.fifth = handler;
        this.changed = changed;
    }

    public DialogContentLambda(boolean flag, boolean otherFlag, m0.a content, String title, String subtitle, String caption, ScreenEventHandler handler, int changed) {
        super();
        this.variant = 2;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.first = content;
        this.second = title;
        this.third = subtitle;
        this.fourth = caption;
        this.fifth = handler;
        this.changed = changed;
    }

    /**
     * Variant 3 stores handler in second and content in fifth, unlike the other constructors; case
     * 3 reads them back from those slots.
     */
    public DialogContentLambda(ScreenState screenState, boolean flag, boolean otherFlag, q0.r_2 modifier, ScreenEventHandler handler, Function0 onClick, Function3 content, int changed) {
        super();
        this.variant = 3;
        this.first = screenState;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.fourth = modifier;
        this.second = handler;
        this.third = onClick;
        this.fifth = content;
        this.changed = changed;
    }

    /**
     * Variant 4 writes the four actions out of order: firstAction goes to third, secondAction to
     * first and thirdAction to second. Case 4 passes third, first, second, fourth, which restores
     * the order the constructor received.
     */
    public DialogContentLambda(boolean flag, boolean otherFlag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, AccountViewModel viewModel, int changed) {
        super();
        this.variant = 4;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.third = firstAction;
        this.first = secondAction;
        this.second = thirdAction;
        this.fourth = fourthAction;
        this.fifth = viewModel;
        this.changed = changed;
    }

    /**
     * The Composer argument drives the replayed call. The second argument is cast to Integer and
     * unboxed, so a null or non-Integer fails here, but its value is not used.
     */
    @Override  // Function2
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch(this.variant) {
            case 0: {
                // For example, a stored mask of 6 becomes 7, and
                // RecomposeScopeImplKt.updateChangedFlags(7) is the flags argument the composable
                // receives.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentUiHelpers.GooglePayButton(this.flag, ((WalletButtonState)this.first), ((BillingConfig)this.second), this.otherFlag, ((Function0)this.third), ((q0.r_2)this.fourth), ((ButtonStyle)this.fifth), composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SummaryContent.Section(this.flag, this.otherFlag, ((RowModel)this.first), ((SelectionState)this.second), ((q0.r_2)this.fourth), ((Function3)this.third), ((ScreenEventHandler)this.fifth), composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentFormUtilsKt.PaymentMethodSection(this.flag, this.otherFlag, ((m0.a)this.first), ((String)this.second), ((String)this.third), ((String)this.fourth), ((ScreenEventHandler)this.fifth), composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MapSection.Content(((ScreenState)this.first), this.flag, this.otherFlag, ((q0.r_2)this.fourth), ((ScreenEventHandler)this.second), ((Function0)this.third), ((Function3)this.fifth), composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for variant 4; no constructor sets any other value, so this is the account
            // screen's branch.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StreamHelpers.AccountScreen(this.flag, this.otherFlag, ((Function0)this.third), ((Function0)this.first), ((Function0)this.second), ((Function0)this.fourth), ((AccountViewModel)this.fifth), composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
