/*
 * Resume handle for StripeApiRepository.submit: invokeSuspend saves the result, flags label and
 * re-enters submit with itself as the fourth argument, passing the suspension sentinel through and
 * boxing anything else.
 */
package app.stripe;

import lang.Result;

import continuation.Continuation;

import app.coroutine.CoroutineSingletons;

public final class SubmitContinuation extends Continuation {
    public int label;
    public final StripeApiRepository owner;
    public Object result;

    public SubmitContinuation(StripeApiRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set; the low bits of label keep the owner's value.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.submit(null, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return Result.box(value);
    }
}
