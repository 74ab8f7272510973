/*
 * Resume handle for FlowRunner.collect: invokeSuspend stores the incoming result in value, flags
 * label and calls collect again with itself, passing COROUTINE_SUSPENDED straight up and boxing
 * any other outcome with Result.box.
 */
package app.coroutines;

import chat.ChatComposablesKt;

import lang.Result;

import continuation.Continuation;

import flows.FlowRunner;

import kotlin.jvm.functions.Function1;

import app.coroutine.CoroutineSingletons;

public final class CollectContinuation extends Continuation {
    public ChatComposablesKt collector;
    public FlowRunner flow;
    public int label;
    public final FlowRunner owner;
    public Function1 onCancel;
    public Object value;

    public CollectContinuation(FlowRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // Only the sign bit is set, so whatever the owner left in the low bits of label survives.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.collect(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Result.box(outcome);
    }
}
