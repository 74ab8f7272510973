/*
 * Holds the resume point for StreamViewModel.blockStreamer. Each resumption stores the incoming
 * value and re-enters that method with this object as its continuation.
 */
package stream.moderation.ui;

import app.repository.SupabaseRepository;

import aa.c_2;

/**
 * BlockStreamerContinuation — continuation for StreamViewModel's
 * blockStreamer() method.
 */
public final class BlockStreamerContinuation extends c_2 {
    public final StreamViewModel viewModelRef;
    public StreamViewModel viewModel;
    public SupabaseRepository scope;
    public String streamerId;
    public Object result;
    public int label;
    public boolean flag;

    public BlockStreamerContinuation(StreamViewModel viewModel,
                                     c_2 completion) {
        super(completion);
        this.viewModelRef = viewModel;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the sign bit while keeping the lower bits of label, then calls blockStreamer again
        // with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModelRef.blockStreamer(null, this);
    }
}
