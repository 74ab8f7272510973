/*
 * Holds the resume point for StreamViewModel.reportStream. It is the report counterpart of
 * BlockStreamerContinuation, without the flag field.
 */
package stream.moderation.ui;

import app.repository.SupabaseRepository;

import aa.c_2;

/**
 * ReportStreamContinuation — continuation for StreamViewModel's
 * reportStream() method.
 */
public final class ReportStreamContinuation extends c_2 {
    public final StreamViewModel viewModelRef;
    public StreamViewModel viewModel;
    public SupabaseRepository scope;
    public String streamerId;
    public Object result;
    public int label;

    public ReportStreamContinuation(StreamViewModel viewModel,
                                    c_2 completion) {
        super(completion);
        this.viewModelRef = viewModel;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit keeps the low bits of label. The stored result and this object then
        // go back into reportStream with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModelRef.reportStream(null, this);
    }
}
