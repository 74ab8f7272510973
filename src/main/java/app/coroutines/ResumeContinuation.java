/*
 * Resume handle for FlowRunner.resume: invokeSuspend saves the result, flags label and re-enters
 * resume with itself, returning the suspension sentinel as is and boxing anything else.
 */
package app.coroutines;

import lang.Result;

import continuation.Continuation;

import flows.FlowRunner;

import app.coroutine.CoroutineSingletons;

public final class ResumeContinuation extends Continuation {
    public int label;
    public final FlowRunner owner;
    public Object result;

    public ResumeContinuation(FlowRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set; the low bits of label keep the owner's value.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.resume(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return Result.box(value);
    }
}
