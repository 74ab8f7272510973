/*
 * Suspend block that refreshes a TeamMembersViewModel. Running it calls loadRoster directly, then
 * passes the view model's scope, the background dispatcher and a new MemberRoleUpdater to
 * Eb.E_2.B. create binds a fresh copy to the given continuation, and invoke runs its body at once.
 */
package app.roster;

import app.auth2.AppDispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewModelLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TeamMembersViewModel this$0;

    public ViewModelLaunch(TeamMembersViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object settings, Continuation completion) {
        return new ViewModelLaunch(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to String, so any other non-null type throws
        // ClassCastException, but its value is never used.
        ViewModelLaunch launch = (ViewModelLaunch) create((String) obj, (Continuation) obj2);
        launch.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q($result);
        TeamMembersViewModel vm2 = this.this$0;
        // loadRoster runs before the MemberRoleUpdater is handed off, on whatever thread invokes
        // this block.
        vm2.loadRoster();
        Eb.E_2.B(ViewModelKt.getViewModelScope(vm2), AppDispatchers.background, null, new MemberRoleUpdater(vm2, null), 2);
        return Unit.INSTANCE;
    }
}
