// dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (the view-model's lifecycle): close() is dispatchOnCleared()
package app.di.viewmodel;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class CloseableRegistry {
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public void close() {
        lifecycle.dispatchOnCleared();
    }
}
