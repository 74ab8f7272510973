/*
 * Resumption frame for the static StreamingService.pushMuteTelemetry, called with the service,
 * null, false and this frame.
 */
package app.streaming;

import coroutines.ContinuationImpl;

public final class PushMuteTelemetryContinuation extends ContinuationImpl {
    /**
     * invokeSuspend never reads or writes savedMuted.
     */
    public boolean savedMuted;
    public Object result;
    public int label;
    public final StreamingService service;

    public PushMuteTelemetryContinuation(StreamingService streamingService, ContinuationImpl completion) {
        super(completion);
        this.service = streamingService;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        // The result is returned as is, with no suspension check or boxing.
        return StreamingService.pushMuteTelemetry(this.service, null, false, this);
    }
}
