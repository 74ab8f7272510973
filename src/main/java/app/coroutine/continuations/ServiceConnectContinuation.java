/*
 * Resumption frame for ServiceImpl.connect: invokeSuspend records the outcome and calls connect
 * again with this frame.
 */
package app.coroutine.continuations;

import coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;
import lang.Result;

public final class ServiceConnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceImpl service;

    public ServiceConnectContinuation(ServiceImpl serviceImpl, ContinuationImpl completion) {
        super(completion);
        this.service = serviceImpl;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        // With the sign bit set, a label of 1 reads as -2147483647; connect gets two nulls and
        // this frame, a COROUTINE_SUSPENDED return goes up unchanged and any other value goes
        // through Result.box.
        Object res = this.service.connect(null, null, this);
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return Result.box(res);
    }
}
