/*
 * Resumption frame for ServiceImpl.resolve: invokeSuspend records the outcome and calls resolve
 * again with this frame.
 */
package app.coroutine.continuations;

import coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;
import lang.Result;

public final class ServiceResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceImpl service;

    public ServiceResolveContinuation(ServiceImpl serviceImpl, ContinuationImpl completion) {
        super(completion);
        this.service = serviceImpl;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        // resolve gets null, null, false and this frame; a COROUTINE_SUSPENDED return goes up
        // unchanged and any other value goes through Result.box.
        Object res = this.service.resolve(null, null, false, this);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return Result.box(res);
    }
}
