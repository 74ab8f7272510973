/*
 * A coroutine body that moves focus once both state holders read true. create copies the three
 * captured values into a fresh instance bound to a new continuation. invoke builds an instance
 * that way, runs invokeSuspend directly with Unit, and returns Unit. invokeSuspend first passes
 * its result to u4.d_2.Q, then reads isReady and isVisible, and calls EdgeRequestParams.moveFocus
 * with 1 only when both are true.
 */
package app.ui.dropdown;

import app.roster.EdgeRequestParams;

public final class FocusRequestEffect extends aa.SuspendLambda implements ja.m_2 {
    public final v0.h_2 focusManager;
    public final e0.W isReady;
    public final e0.W isVisible;

    public FocusRequestEffect(v0.h_2 focusManager, e0.W isReady, e0.W isVisible, Y9.c_2 continuation) {
        super(2, continuation);
        this.focusManager = focusManager;
        this.isReady = isReady;
        this.isVisible = isVisible;
    }

    @Override
    public final Y9.c_2 create(Object value, Y9.c_2 continuation) {
        v0.h_2 focusManager = this.focusManager;
        e0.W isReady = this.isReady;
        e0.W isVisible = this.isVisible;
        return new FocusRequestEffect(focusManager, isReady, isVisible, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FocusRequestEffect effect = (FocusRequestEffect) create((Eb.CoroutineScope) scope, (Y9.Continuation) continuation);
        kotlin.Unit unit = U9.Unit.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = Z9.CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q(result);
        // If either state reads false, nothing happens and the body returns without checking
        // again.
        if (((Boolean) this.isReady.getValue()).booleanValue() && ((Boolean) this.isVisible.getValue()).booleanValue()) {
            EdgeRequestParams.moveFocus(this.focusManager, 1);
        }
        return U9.Unit.a;
    }
}
