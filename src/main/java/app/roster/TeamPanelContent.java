/*
 * Calls L1_2.g with a remembered TeamEventActions on the captured EventViewModel. Variant 0 uses
 * action 7, which starts a ResetStreamCoroutine, with content built from
 * ComposeContentLambda(uiState, 5). Any other variant uses action 8, which calls resetState, with
 * ThemeTokensA.buttonContent. In both cases the third argument to g is false while
 * isResettingStream is true.
 */
package app.roster;

import app.ui.screens.ComposeContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TeamPanelContent implements Function2 {

    public final int variant;
    public final EventViewModel viewModel;
    public final e0.W uiState;

    public TeamPanelContent(EventViewModel eventViewModel, e0.W mutableState, int i) {
        this.variant = i;
        this.viewModel = eventViewModel;
        this.uiState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        e0.W mutableState = this.uiState;
        e0.Q_2 snapshotPolicy = e0.l.a;
        EventViewModel eventViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                e0.m_2 composer = (e0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((e0.q_2) composer).C()) {
                    e0.q_2 composerImpl = (e0.q_2) composer;
                    composerImpl.V(-1511129789);
                    boolean zChanged = composerImpl.h(eventViewModel);
                    Object objRememberedValue = composerImpl.L();
                    // A new TeamEventActions is built and given to f0 only when h returns true for
                    // the view model or L returns e0.l.a itself. Otherwise the object from L is
                    // reused, so repeated calls with the same view model pass the same callback
                    // object to g.
                    if (zChanged || objRememberedValue == snapshotPolicy) {
                        objRememberedValue = new TeamEventActions(eventViewModel, 7);
                        composerImpl.f0(objRememberedValue);
                    }
                    Function0 callback = (Function0) objRememberedValue;
                    composerImpl.p(false);
                    Object attendanceValue = AttendanceScreens.sharedValue;
                    // isResettingStream is read from uiState on each call, so the third argument
                    // turns true again once that flag is false.
                    app.ui2.L1_2.g(callback, null, !((EventDetailUiState) mutableState.getValue()).isResettingStream, null, null, null, null, null, null, m0.f_2.b(-1595621995, new ComposeContentLambda(mutableState, 5), composerImpl), composerImpl, 805306368, 506);
                } else {
                    ((e0.q_2) composer).P();
                }
                return unit;
            default:
                e0.m_2 composer2 = (e0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((e0.q_2) composer2).C()) {
                    e0.q_2 composerImpl2 = (e0.q_2) composer2;
                    composerImpl2.V(-1511110738);
                    boolean zChanged2 = composerImpl2.h(eventViewModel);
                    Object objRememberedValue2 = composerImpl2.L();
                    if (zChanged2 || objRememberedValue2 == snapshotPolicy) {
                        // 8 falls to TeamEventActions' default branch, which calls resetState.
                        objRememberedValue2 = new TeamEventActions(eventViewModel, 8);
                        composerImpl2.f0(objRememberedValue2);
                    }
                    Function0 callback2 = (Function0) objRememberedValue2;
                    composerImpl2.p(false);
                    Object attendanceValue2 = AttendanceScreens.sharedValue;
                    app.ui2.L1_2.g(callback2, null, !((EventDetailUiState) mutableState.getValue()).isResettingStream, null, null, null, null, null, null, ThemeTokensA.buttonContent, composerImpl2, 805306368, 506);
                } else {
                    ((e0.q_2) composer2).P();
                }
                return unit;
        }
    }
}
