package app.streaming;

import flow.MutableStateFlow;
import flow.ReadOnlyState;
import flow.StateFactory;

/**
 * Each state starts null and is exposed through a read-only wrapper, except connectionState, which
 * has none. started begins false.
 */
public final class StreamStateHolder {
    public final MutableStateFlow statusState = StateFactory.create(null);
    public final ReadOnlyState statusFlow = new ReadOnlyState(this.statusState);
    public final MutableStateFlow errorState = StateFactory.create(null);
    public final ReadOnlyState errorFlow = new ReadOnlyState(this.errorState);
    public final MutableStateFlow volumeState = StateFactory.create(null);
    public final ReadOnlyState volumeFlow = new ReadOnlyState(this.volumeState);
    public final MutableStateFlow connectionState = StateFactory.create(null);
    public boolean started;
}
