// androidx.compose.ui.geometry.Offset: d and e read x and y of a packed offset (getX-impl, getY-impl)
package w0;

import androidx.compose.ui.geometry.Offset;
import java.lang.invoke.MethodHandle;

public final class c_2 {
    private static final MethodHandle X = libnames.Mh.find(Offset.class, "getX-impl", float.class, long.class);
    private static final MethodHandle Y = libnames.Mh.find(Offset.class, "getY-impl", float.class, long.class);

    private c_2() {
    }

    public static float d(long packed) {
        return (float) libnames.Mh.call(X, packed);
    }

    public static float e(long packed) {
        return (float) libnames.Mh.call(Y, packed);
    }
}
