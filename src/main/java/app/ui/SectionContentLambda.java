/*
 * Replays one of two composable calls, a labeled action button or a roster member row, built from
 * two object slots, two booleans and one callback, chosen by the variant given to the single
 * constructor.
 */
package app.ui;

import tv.privelor.appspace.data.model.AttendanceStatus;
import tv.privelor.appspace.data.model.RosterMember;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.roster.AttendanceScreens;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final boolean otherFlag;
    /**
     * Typed as the generic Function; case 0 casts it to Function0 and the other case to Function1,
     * so the caller must match it to variant.
     */
    public final Function callback;
    public final int changed;
    public final int variant;

    public SectionContentLambda(Object first, Object second, boolean flag, boolean otherFlag, Function callback, int changed, int variant) {
        super();
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override  // Function2
    public Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Stored changed mask with bit 0 set; for example, 2 becomes
                // updateChangedFlags(3).
                ActionButtonContent.LabeledActionButton(((String)this.first), ((ButtonState)this.second), this.flag, this.otherFlag, ((Function0)this.callback), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            // Reached for variant 1 and any value other than 0, so first must be a RosterMember,
            // second an AttendanceStatus and callback a one-argument function.
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                AttendanceScreens.RosterMemberRow(((RosterMember)this.first), ((AttendanceStatus)this.second), this.flag, this.otherFlag, ((Function1)this.callback), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
