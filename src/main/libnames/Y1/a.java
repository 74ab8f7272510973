// androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory
package Y1;

import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class a {
    private a() {
    }

    /** Hilt's view-model factory for [owner], with the caller's composer. */
    public static ViewModelProvider.Factory a(Object owner, Object composer) {
        return HiltViewModelKt.createHiltViewModelFactory((ViewModelStoreOwner) owner, e0.q_2.unwrap(composer), 0);
    }
}
