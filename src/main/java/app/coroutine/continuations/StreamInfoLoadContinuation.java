/*
 * Resumption frame for StreamInfo.load: invokeSuspend records the outcome and calls load again
 * with this frame.
 */
package app.coroutine.continuations;

import coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;
import lang.Result;

public final class StreamInfoLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamInfo info;

    public StreamInfoLoadContinuation(StreamInfo streamInfo, ContinuationImpl completion) {
        super(completion);
        this.info = streamInfo;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        // load gets two nulls and this frame; a COROUTINE_SUSPENDED return goes up unchanged and
        // any other value goes through Result.box.
        Object result = this.info.load(null, null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Result.box(result);
    }
}
