/*
 * Resumption frame for ServiceImpl.open: invokeSuspend records the outcome and calls open again
 * with this frame.
 */
package app.coroutine.continuations;

import coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;
import lang.Result;

public final class ServiceOpenContinuation extends ContinuationImpl {
    /**
     * invokeSuspend leaves savedKey and savedService untouched.
     */
    public String savedKey;
    public ServiceImpl savedService;
    public Object result;
    public int label;
    public final ServiceImpl service;

    public ServiceOpenContinuation(ServiceImpl serviceImpl, ContinuationImpl completion) {
        super(completion);
        this.service = serviceImpl;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        // open gets three nulls and this frame; a COROUTINE_SUSPENDED return is passed up
        // unchanged, while any other value is returned through Result.box.
        Object res = this.service.open(null, null, null, this);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return Result.box(res);
    }
}
