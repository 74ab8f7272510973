/*
 * Continuation object for HomeLoadCoroutineKt.loadData that holds the HomeViewModel, the resumed
 * result and the label between suspensions.
 */
package app.roster;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public RetryContinuation(HomeViewModel viewModel, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets label's sign bit and then calls loadData again with this same object, so the
        // resumed call can read result, label and L$0 from it.
        this.label |= Integer.MIN_VALUE;
        return HomeLoadCoroutineKt.loadData(this.this$0, this);
    }
}
