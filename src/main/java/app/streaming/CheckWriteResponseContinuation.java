/*
 * Resumption frame for the static StreamingService.checkWriteResponse, which receives the service,
 * two nulls and this frame.
 */
package app.streaming;

import coroutines.ContinuationImpl;
import io.ktor.client.statement.HttpResponse;

public final class CheckWriteResponseContinuation extends ContinuationImpl {
    /**
     * invokeSuspend neither reads nor writes savedKey or savedResponse.
     */
    public String savedKey;
    public HttpResponse savedResponse;
    public Object result;
    public int label;
    public final StreamingService service;

    public CheckWriteResponseContinuation(StreamingService streamingService, ContinuationImpl completion) {
        super(completion);
        this.service = streamingService;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        // The result goes back unwrapped, with no COROUTINE_SUSPENDED check and no Result.box.
        return StreamingService.checkWriteResponse(this.service, null, null, this);
    }
}
