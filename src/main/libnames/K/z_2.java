// androidx.compose.foundation.lazy.grid.LazyGridState: built from (first visible item, its offset); real is the library's
package K;

import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class z_2 {
    public final LazyGridState real;

    public z_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.real = new LazyGridState(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
