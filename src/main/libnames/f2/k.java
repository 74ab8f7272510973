// androidx.media3.common.util.Assertions
package f2;

import androidx.media3.common.util.Assertions;

public final class k {
    private k() {
    }

    /** checkState(expression) */
    public static void h(boolean expression) {
        Assertions.checkState(expression);
    }
}
