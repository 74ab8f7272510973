/*
 * Resumption frame for ServiceImpl.refresh, which invokeSuspend calls again with this frame.
 */
package app.coroutine.continuations;

import coroutines.ContinuationImpl;

public final class ServiceRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceImpl service;

    public ServiceRefreshContinuation(ServiceImpl serviceImpl, ContinuationImpl completion) {
        super(completion);
        this.service = serviceImpl;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        // Whatever refresh returns goes back as is, with no suspension check and no Result.box
        // wrapping.
        return this.service.refresh(null, this);
    }
}
