/*
 * Coroutine body that reacts to a SessionExpired event by setting the session state to SignedOut
 * with a message asking the user to sign in again. The event arrives through create, which stores
 * it in result, and not through invokeSuspend's parameter.
 */
package app.launch;

import app.auth.session.SessionExpired;

public final class SessionExpiredEffect extends aa.j_2 implements ja.m_2 {
    /**
     * Set only by create, and null until then.
     */
    public Object result;
    public final SessionViewModel navigator;

    public SessionExpiredEffect(SessionViewModel sessionViewModel, Y9.c_2 continuation) {
        super(2, continuation);
        this.navigator = sessionViewModel;
    }

    @Override
    public final Y9.c_2 create(Object obj, Y9.c_2 continuation) {
        SessionExpiredEffect sessionExpiredEffect = new SessionExpiredEffect(this.navigator, continuation);
        sessionExpiredEffect.result = obj;
        return sessionExpiredEffect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SessionExpiredEffect) create((SessionExpired) p1, (Y9.c_2) p2)).invokeSuspend(U9.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = Z9.a.COROUTINE_SUSPENDED;
        u4.d_2.Q(result);
        // Through invoke, an object that is not a SessionExpired already fails the cast, so here
        // it is a null event that throws.
        if (!(this.result instanceof SessionExpired)) {
            throw new B5.n_2();
        }
        Hb.g0_2 sessionState = this.navigator.sessionState;
        sessionState.i(null, new SignedOut("Your session expired. Please sign in again."));
        return U9.A_2.a;
    }
}
