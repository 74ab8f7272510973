/*
 * Holds the suspended state of WatchStreamViewModel.probeArchive between resumptions. The L$ and
 * I$ fields keep its object and int locals, including an Iterator, across suspension points, while
 * result and label record the resume value and the step reached.
 */
package app.livestream;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public WatchStreamViewModel L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Iterator L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final WatchStreamViewModel this$0;

    public ContinuationState(WatchStreamViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the state machine continues instead of restarting.
        this.label |= Integer.MIN_VALUE;
        // Re-enters probeArchive with only this continuation carrying state; its other two
        // arguments are null on resume.
        return WatchStreamViewModel.probeArchive(this.this$0, null, null, this);
    }
}
