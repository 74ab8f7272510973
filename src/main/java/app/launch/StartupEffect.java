/*
 * Coroutine body that, for an authenticated login state, starts the org-config and team loads,
 * asks for the notification permission when needed, and then marks startup complete in the session
 * state. If uiState is not authenticated it does nothing, so StartupCompleted is set only after a
 * signed-in start. create copies all five captured values into a fresh instance.
 */
package app.launch;

import android.content.Context;
import android.os.Build;
import androidx.lifecycle.ViewModelKt;
import app.auth2.AppDispatchers;
import app.auth2.CancelGuardHandler;
import app.ui.screens.LoginUiState;
import e0.W;
import tv.privelor.appspace.MainActivity;

public final class StartupEffect extends aa.j_2 implements ja.m_2 {
    public final OrgConfigViewModel viewModel;
    public final TeamViewModel homeViewModel;
    public final Context context;
    public final SessionViewModel host;
    public final W uiState;

    public StartupEffect(OrgConfigViewModel viewModel, TeamViewModel teamViewModel, Context context, SessionViewModel sessionViewModel, W mutableState, Y9.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.homeViewModel = teamViewModel;
        this.context = context;
        this.host = sessionViewModel;
        this.uiState = mutableState;
    }

    @Override
    public final Y9.c_2 create(Object obj, Y9.c_2 continuation) {
        return new StartupEffect(this.viewModel, this.homeViewModel, this.context, this.host, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartupEffect) create((Eb.B_2) p1, (Y9.c_2) p2)).invokeSuspend(U9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = Z9.a.COROUTINE_SUSPENDED;
        u4.d_2.Q(result);
        if (((LoginUiState) this.uiState.getValue()).isAuthenticated) {
            OrgConfigViewModel orgConfigViewModel = this.viewModel;
            kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(orgConfigViewModel);
            CancelGuardHandler guardHandler = AppDispatchers.guardHandler;
            // Each load goes to Eb.E_2.B with its own view model's scope and the shared
            // AppDispatchers.guardHandler.
            Eb.E_2.B(viewModelScope, guardHandler, null, new OrgConfigLoadAction(orgConfigViewModel, null), 2);
            TeamViewModel teamViewModel = this.homeViewModel;
            Eb.E_2.B(ViewModelKt.getViewModelScope(teamViewModel), guardHandler, null, new RefreshTeamState(teamViewModel, null), 2);
            Context context = this.context;
            // The permission request is made only when the context is a MainActivity, the device
            // is on API 33 or later (where POST_NOTIFICATIONS exists), and A1.a.a does not return
            // 0 for it. Otherwise the step is skipped and startup still completes.
            MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
            if (activity != null && Build.VERSION.SDK_INT >= 33 && A1.a.a(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                activity.permissionLauncher.b("android.permission.POST_NOTIFICATIONS", null);
            }
            Hb.g0_2 sessionState = this.host.sessionState;
            // Set last, after both loads are handed off and any permission request has been made.
            sessionState.i(null, StartupCompleted.INSTANCE);
        }
        return U9.A_2.a;
    }
}
