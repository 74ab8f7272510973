/*
 * A coroutine body that reads a ja.a from the state holder's getValue and calls it. create copies
 * the stored state into a fresh instance bound to the new continuation. invoke builds that
 * instance and runs its invokeSuspend directly.
 */
package app.ui;

public final class StateInvokeCoroutine extends aa.j_2 implements ja.m_2 {
    public final e0.W state;

    public StateInvokeCoroutine(e0.W state, Y9.c_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Y9.c_2 create(Object value, Y9.c_2 completion) {
        return new StateInvokeCoroutine(state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StateInvokeCoroutine coroutine = (StateInvokeCoroutine) create((Eb.B_2) scope, (Y9.c_2) completion);
        Object result = U9.A_2.a;
        // The result of invokeSuspend is discarded; invoke returns U9.A_2.a whatever happens
        // inside.
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = Z9.a.COROUTINE_SUSPENDED;
        u4.d_2.Q(result);
        // reading the field makes sure ActionButtonContent is initialized
        B.J_2 logger = ActionButtonContent.logger;
        ((ja.a) state.getValue()).invoke();
        return U9.A_2.a;
    }
}
