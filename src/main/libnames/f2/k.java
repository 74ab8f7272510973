// R8-merged: androidx.media3.common.util.Assertions (h is checkState, c checkArgument) and Log (y is w, m is e)
package f2;

import androidx.media3.common.util.Assertions;

public final class k {
    private k() {
    }

    /** checkState(expression) */
    public static void h(boolean expression) {
        Assertions.checkState(expression);
    }

    /** checkArgument(expression) */
    public static void c(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /** Log.w(tag, message) */
    public static void y(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }

    /** Log.e(tag, message) */
    public static void m(String tag, String message) {
        androidx.media3.common.util.Log.e(tag, message);
    }
}
