/*
 * Holds the suspended state of WatchStreamViewModel.fallbackToLiveEvent: its result, its label and
 * slots for an event id and a view-model.
 */
package app.livestream;

import aa.ContinuationImpl;

public final class SecondaryContinuation extends ContinuationImpl {

    public String eventId;

    public WatchStreamViewModel viewModelRef;

    public Object result;
    public int label;
    public final WatchStreamViewModel viewModel;

    public SecondaryContinuation(WatchStreamViewModel watchStreamViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = watchStreamViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the re-entered function reuses this object instead of
        // wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return WatchStreamViewModel.fallbackToLiveEvent(this.viewModel, this);
    }
}
