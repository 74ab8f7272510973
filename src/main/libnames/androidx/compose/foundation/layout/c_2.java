// androidx.compose.foundation.layout.SizeKt (fillMax*, size, width, height)
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import q0.r_2;

public final class c_2 {
    private static final MethodHandle SIZE = libnames.Mh.find(SizeKt.class, "size-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle SIZE2 = libnames.Mh.find(SizeKt.class, "size-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);
    private static final MethodHandle WIDTH = libnames.Mh.find(SizeKt.class, "width-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle HEIGHT = libnames.Mh.find(SizeKt.class, "height-3ABfNKs", Modifier.class, Modifier.class, float.class);

    /** fillMaxSize(): the shared whole-size fill element. */
    public static final FillElement c = (FillElement) SizeKt.fillMaxSize(Modifier.Companion, 1f);

    private c_2() {
    }

    public static r_2.View e(Modifier modifier, float fraction) {
        return r_2.of(SizeKt.fillMaxWidth(r_2.unwrap(modifier), fraction));
    }

    public static r_2.View f(Modifier modifier) {
        return r_2.of(SizeKt.fillMaxWidth(r_2.unwrap(modifier), 1f));
    }

    public static r_2.View d(Modifier modifier) {
        return r_2.of(SizeKt.fillMaxSize(r_2.unwrap(modifier), 1f));
    }

    public static r_2.View o(Modifier modifier, float size) {
        return r_2.of((Modifier) libnames.Mh.call(SIZE, r_2.unwrap(modifier), size));
    }

    /** size(dp) for a whole-number size written as an Int. */
    public static r_2.View o(Modifier modifier, int size) {
        return o(modifier, (float) size);
    }

    public static r_2.View a(Modifier modifier, float width, float height) {
        return r_2.of((Modifier) libnames.Mh.call(SIZE2, r_2.unwrap(modifier), width, height));
    }

    public static r_2.View s(Modifier modifier, float width) {
        return r_2.of((Modifier) libnames.Mh.call(WIDTH, r_2.unwrap(modifier), width));
    }

    /** width(dp) for a whole-number width written as an Int. */
    public static r_2.View s(Modifier modifier, int width) {
        return s(modifier, (float) width);
    }

    public static r_2.View g(Modifier modifier, float height) {
        return r_2.of((Modifier) libnames.Mh.call(HEIGHT, r_2.unwrap(modifier), height));
    }
}
