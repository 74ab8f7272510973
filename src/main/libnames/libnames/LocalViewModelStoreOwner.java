// androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current, read with the caller's composer
package libnames;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LocalViewModelStoreOwner {
    public static final int $stable = 0;

    private LocalViewModelStoreOwner() {
    }

    public static ViewModelStoreOwner getCurrent(Object composer, int changed) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(e0.q_2.unwrap(composer), changed);
    }
}
