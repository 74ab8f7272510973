/*
 * Runs one refresh of the held AccountViewModel as a suspend block. invoke builds a new job
 * through create, with the same view model and the given continuation, and then runs its
 * invokeSuspend. That method calls u4.d_2.Q on the incoming result and then refresher.refresh(),
 * and returns U9.A_2.a after that call.
 */
package app.roster;

public final class RosterLoadJob extends aa.j_2 implements ja.m_2 {
    public final AccountViewModel refresher;

    public RosterLoadJob(AccountViewModel accountViewModel, Y9.c_2 continuation) {
        super(2, continuation);
        this.refresher = accountViewModel;
    }

    @Override
    public final Y9.c_2 create(Object value, Y9.c_2 continuation) {
        return new RosterLoadJob(this.refresher, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be an Eb.B_2 and the continuation a Y9.c_2, or the casts throw; each call
        // runs on a freshly created job, never on this one.
        return ((RosterLoadJob) create((Eb.B_2) scope, (Y9.c_2) continuation)).invokeSuspend(U9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = Z9.a.COROUTINE_SUSPENDED;
        u4.d_2.Q(result);
        this.refresher.refresh();
        return U9.A_2.a;
    }
}
