/*
 * Continuation object that keeps ChatViewModel.uploadVideo's values between suspensions in typed
 * slots: object references, a long, a double and two ints, plus result and label.
 */
package app.roster;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public ChatViewModel L$0;
    public Comparable L$1;
    public Object L$2;
    public String L$3;
    public long J$0;
    public double D$0;
    public int I$0;
    public int I$1;
    public Object result;
    public final ChatViewModel this$0;

    public StateContinuation(ChatViewModel viewModel, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters uploadVideo with this continuation after storing result and setting label's
        // sign bit; the other arguments passed here are nulls and zeros.
        return this.this$0.uploadVideo(null, null, 0L, null, 0.0, this);
    }
}
