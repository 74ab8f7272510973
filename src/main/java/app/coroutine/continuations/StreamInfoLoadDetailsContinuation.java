/*
 * Resumption frame for StreamInfo.loadDetails: invokeSuspend records the outcome and calls
 * loadDetails again with this frame.
 */
package app.coroutine.continuations;

import coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;
import lang.Result;

import params.StripeIntentParams;

public final class StreamInfoLoadDetailsContinuation extends ContinuationImpl {
    public final StreamInfo info;
    /**
     * invokeSuspend neither reads nor writes savedInfo or savedParams.
     */
    public StreamInfo savedInfo;
    public StripeIntentParams savedParams;
    public Object result;
    public int label;

    public StreamInfoLoadDetailsContinuation(StreamInfo streamInfo, ContinuationImpl completion) {
        super(completion);
        this.info = streamInfo;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        // loadDetails gets five nulls and this frame; a COROUTINE_SUSPENDED return goes up
        // unchanged and any other value goes through Result.box.
        Object result = this.info.loadDetails(null, null, null, null, null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Result.box(result);
    }
}
