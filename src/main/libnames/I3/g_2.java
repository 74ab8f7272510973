// dagger.internal.Preconditions: F is checkNotNullFromProvides
package I3;

import dagger.internal.Preconditions;

public final class g_2 {
    private g_2() {
    }

    public static <T> T F(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
