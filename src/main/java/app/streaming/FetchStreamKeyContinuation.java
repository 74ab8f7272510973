/*
 * Resumption frame for StreamingService.fetchStreamKey: invokeSuspend records the outcome and
 * calls it again with this frame.
 */
package app.streaming;

import coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;
import lang.Result;

public final class FetchStreamKeyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamingService service;

    public FetchStreamKeyContinuation(StreamingService streamingService, ContinuationImpl completion) {
        super(completion);
        this.service = streamingService;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        // fetchStreamKey gets null and this frame; a COROUTINE_SUSPENDED return goes up unchanged
        // and any other value goes through Result.box.
        Object result = this.service.fetchStreamKey(null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Result.box(result);
    }
}
