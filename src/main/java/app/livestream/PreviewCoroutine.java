/*
 * Creates the camera preview for the stream test screen when readyState and enabled are both true.
 * It points the stream service's event callback at a StreamCallback for the view-model and asks
 * the service for a preview view. When a view comes back it is stored in uiState; otherwise the
 * state is left as it was.
 */
package app.livestream;

import kotlin.coroutines.Continuation;
import Z9.CoroutineSingletons;
import Eb.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import U9.Unit;
import aa.SuspendLambda;
import ja.Function2;
import e0.MutableState;
import com.amazonaws.ivs.broadcast.ImagePreviewView;

public final class PreviewCoroutine extends SuspendLambda implements Function2 {

    public final boolean enabled;

    public final MutableState readyState;
    public final StreamTestViewModel viewModel;

    public PreviewCoroutine(boolean z2, StreamTestViewModel streamTestViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.readyState = mutableState;
        this.viewModel = streamTestViewModel;
        this.enabled = z2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewCoroutine(this.enabled, this.viewModel, this.readyState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviewCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u4.d_2.Q(obj);
        // readyState is read once, when the body runs. If it or enabled is false, nothing is set
        // up and the coroutine just returns.
        if ((Boolean) this.readyState.getValue() && this.enabled) {
            StreamTestViewModel streamTestViewModel = this.viewModel;
            streamTestViewModel.streamService.onEvent = new StreamCallback(streamTestViewModel, 2);
            ImagePreviewView imagePreviewView = streamTestViewModel.streamService.createPreview();
            if (imagePreviewView != null) {
                MutableStateFlow mutableStateFlow;
                Object value;
                // compareAndSet retries with a fresh copy whenever another writer changed uiState
                // between the read and the write, so a concurrent update is not lost.
                do {
                    mutableStateFlow = streamTestViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, TestStreamUiState.copy$default((TestStreamUiState) value, null, false, 0, null, null, null, imagePreviewView, 63)));
            }
        }
        return Unit.INSTANCE;
    }
}
