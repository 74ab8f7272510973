package app.livestream;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The replay player's loop that keeps the event's archive playback id current (WatchStreamViewModel.refreshArchive). */
public final class ArchiveRefreshCoroutine implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final WatchStreamViewModel viewModel;

    public ArchiveRefreshCoroutine(WatchStreamViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return viewModel.refreshArchive(continuation);
    }
}
