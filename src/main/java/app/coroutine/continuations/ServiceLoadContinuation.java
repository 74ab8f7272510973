/*
 * Resumption frame for ServiceImpl.load: invokeSuspend records the outcome and calls load again
 * with this frame.
 */
package app.coroutine.continuations;

import coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;
import lang.Result;

public final class ServiceLoadContinuation extends ContinuationImpl {
    /**
     * invokeSuspend neither reads nor writes savedKey or savedService.
     */
    public String savedKey;
    public ServiceImpl savedService;
    public Object result;
    public int label;
    public final ServiceImpl service;

    public ServiceLoadContinuation(ServiceImpl serviceImpl, ContinuationImpl completion) {
        super(completion);
        this.service = serviceImpl;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        // load gets null, null, false and this frame; a COROUTINE_SUSPENDED return is passed up
        // unchanged, while any other value is returned through Result.box.
        Object res = this.service.load(null, null, false, this);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return Result.box(res);
    }
}
