// androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel, for Kotlin callers that pass the composer themselves
package libnames;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static <VM extends ViewModel> VM viewModel(Class<VM> modelClass, ViewModelStoreOwner owner, String key,
                                                      ViewModelProvider.Factory factory, CreationExtras extras,
                                                      Object composer, int changed, int defaults) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, key, factory, extras,
                e0.q_2.unwrap(composer), changed, defaults);
    }

    /** LocalViewModelStoreOwner.current with the caller's composer. */
    public static ViewModelStoreOwner currentOwner(Object composer, int changed) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(
                (androidx.compose.runtime.Composer) e0.q_2.unwrap(composer), changed);
    }
}
