// dagger.hilt.android.internal.managers.ComponentSupplier, as R8 merged the app's suppliers: kind 22 builds the app component
package B;

import android.content.Context;
import app.bootstrap.AppComponent;

public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    private final int kind;

    private final Object owner;

    public ComponentSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 22:
                return new AppComponent(new E9.h_2((Context) owner));
            default:
                throw new IllegalArgumentException("no component supplier " + kind);
        }
    }
}
