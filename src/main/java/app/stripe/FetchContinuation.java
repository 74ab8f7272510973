/*
 * Resume handle for IntentDataSource.fetch: invokeSuspend saves the result, flags label and
 * re-enters fetch with itself as the second argument, passing the suspension sentinel through and
 * boxing anything else.
 */
package app.stripe;

import lang.Result;

import continuation.Continuation;

import app.coroutine.CoroutineSingletons;

public final class FetchContinuation extends Continuation {
    public int label;
    public final IntentDataSource owner;
    public Object result;

    public FetchContinuation(IntentDataSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set; the low bits of label keep the owner's value.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.fetch(null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return Result.box(value);
    }
}
