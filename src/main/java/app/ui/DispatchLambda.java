/*
 * Replays one of ten small composable calls, each taking an object, a boolean and a second object,
 * chosen by the variant passed to the constructor. The three constructors differ only in parameter
 * order, so callers can follow each target's argument order, but all of them store the same
 * fields. invoke casts first and second to the types its case expects, re-sends the stored changed
 * mask with bit 0 set, and returns Unit for every variant.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.roster.FilterRows;
import app.roster.StreamHelpers;
import app.ui.dropdown.DropdownData;
import app.ui.dropdown.DropdownMenuState;
import app.ui.dropdown.DropdownOption;
import app.ui.dropdown.DropdownRows;
import app.ui.dropdown.MenuPopup;
import filters.FilterItem;
import icons.DetailIcons;
import icons.SessionIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import sessions.SessionDetail;
import sessions.SessionInfo;
import sessions.SessionSummary;
import sessions.SessionToggles;
import widgets.ChoiceWidgets;

public final class DispatchLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final int changed;
    public final Object second;

    /**
     * Nothing ties variant to the types stored. A caller that passes variant 3 must supply a
     * SessionInfo as first and a q0.r_2 as second, or invoke throws ClassCastException.
     */
    public DispatchLambda(boolean flag, Object first, Object second, int changed, int variant) {
        super();
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    public DispatchLambda(Object first, boolean flag, Object second, int changed, int variant) {
        super();
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
    }

    public DispatchLambda(Object first, Object second, boolean flag, int changed, int variant) {
        super();
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
    }

    /**
     * Every case uses the Composer argument. The Integer argument is only touched by getClass or
     * intValue, each of which throws NullPointerException on null, and its value is otherwise
     * discarded.
     */
    @Override  // Function2
    public Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer)composerArg;
        Integer changedValue = (Integer)changedArg;
        switch(variant) {
            case 0: {
                changedValue.getClass();
                ActionButtonContent.ActionButtonFrame(((ButtonState)this.first), this.flag, ((m0.a)this.second), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 1: {
                changedValue.getClass();
                ChoiceWidgets.ContextualItem(((ContextualContent)this.first), this.flag, ((Context)this.second), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 2: {
                changedValue.intValue();
                FilterRows.FilterRow(((FilterItem)this.first), ((Function1)this.second), this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 3: {
                changedValue.getClass();
                // Variants 3, 4 and 6 share one shape: a session object in first, q0.r_2 in
                // second, and the flag passed as the leading argument.
                StreamHelpers.AfterpayInfo(this.flag, ((SessionInfo)this.first), ((q0.r_2)this.second), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 4: {
                changedValue.getClass();
                SessionIcons.SummaryIcon(this.flag, ((SessionSummary)this.first), ((q0.r_2)this.second), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 5: {
                changedValue.intValue();
                SessionToggles.Toggle(this.flag, ((String)this.first), ((Function1)this.second), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 6: {
                changedValue.getClass();
                DetailIcons.DetailIcon(this.flag, ((SessionDetail)this.first), ((q0.r_2)this.second), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 7: {
                changedValue.getClass();
                // Case 7 is the only one with q0.r_2 in first and its state object in second.
                MenuPopup.Content(((q0.r_2)this.first), ((DropdownMenuState)this.second), this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 8: {
                changedValue.intValue();
                DropdownRows.OptionRow(((DropdownOption)this.first), this.flag, ((Function1)this.second), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            // Taken for every variant outside 0 to 8, so any such value is treated as a DataRow
            // call and first must hold a DropdownData.
            default: {
                changedValue.intValue();
                DropdownRows.DataRow(((DropdownData)this.first), this.flag, ((Function1)this.second), composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
        }
        // Each case breaks here rather than returning, so the result is Unit.INSTANCE whichever
        // branch ran.
        return Unit.INSTANCE;
    }
}
