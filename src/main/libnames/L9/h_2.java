// dagger.hilt.android.internal.managers.ApplicationComponentManager: d() is generatedComponent()
package L9;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class h_2 implements N9.b_2 {
    private final ApplicationComponentManager manager;

    public h_2(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public Object d() {
        return manager.generatedComponent();
    }
}
