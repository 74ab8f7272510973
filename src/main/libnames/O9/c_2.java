// dagger.internal.DoubleCheck: b() is provider()
package O9;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class c_2 {
    private c_2() {
    }

    public static i_2 b(i_2 delegate) {
        Provider<Object> scoped = DoubleCheck.provider((Provider<Object>) delegate);
        return scoped::get;
    }
}
