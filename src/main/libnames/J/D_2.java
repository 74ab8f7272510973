// androidx.compose.foundation.lazy.LazyListState: built from (first visible item, its offset); real is the library's, getW() its scroll-delta AnimationState
package J;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.foundation.lazy.LazyListState;
import java.lang.invoke.MethodHandle;

public final class D_2 {
    private static final MethodHandle SCROLL_DELTA = libnames.Mh.find(LazyListState.class,
            "access$get_scrollDeltaBetweenPasses$p", AnimationState.class, LazyListState.class);

    public final LazyListState real;

    public D_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.real = new LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    @SuppressWarnings("unchecked")
    public AnimationState<Float, AnimationVector1D> getW() {
        return (AnimationState<Float, AnimationVector1D>) libnames.Mh.call(SCROLL_DELTA, real);
    }
}
