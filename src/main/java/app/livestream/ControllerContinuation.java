/*
 * Holds the suspended state of WatchStreamViewModel.refetchArchivePlaybackId: its result, its
 * label and an archive id slot.
 */
package app.livestream;

import aa.ContinuationImpl;

public final class ControllerContinuation extends ContinuationImpl {

    public String archiveId;

    public Object result;

    public int label;
    public final WatchStreamViewModel viewModel;

    public ControllerContinuation(WatchStreamViewModel watchStreamViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = watchStreamViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered function that it is resuming with this object rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return WatchStreamViewModel.refetchArchivePlaybackId(this.viewModel, null, this);
    }
}
