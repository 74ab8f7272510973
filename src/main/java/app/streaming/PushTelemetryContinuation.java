/*
 * Resumption frame for the static StreamingService.pushTelemetry, called with the service, null
 * and this frame.
 */
package app.streaming;

import coroutines.ContinuationImpl;

public final class PushTelemetryContinuation extends ContinuationImpl {
    /**
     * invokeSuspend neither reads nor writes savedService or savedStartMillis.
     */
    public StreamingService savedService;
    public long savedStartMillis;
    public Object result;
    public int label;
    public final StreamingService service;

    public PushTelemetryContinuation(StreamingService streamingService, ContinuationImpl completion) {
        super(completion);
        this.service = streamingService;
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Flags the call as a resumption for the state machine.
        this.label |= Integer.MIN_VALUE;
        // The result is returned as is, with no suspension check or boxing.
        return StreamingService.pushTelemetry(this.service, null, this);
    }
}
