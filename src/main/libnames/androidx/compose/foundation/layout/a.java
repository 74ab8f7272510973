// androidx.compose.foundation.layout.PaddingKt (padding in its forms; the int is the default mask)
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import q0.r_2;

public final class a {
    private static final MethodHandle ALL = libnames.Mh.find(PaddingKt.class, "padding-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle HV = libnames.Mh.find(PaddingKt.class, "padding-VpY3zN4$default", Modifier.class,
            Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle SIDES = libnames.Mh.find(PaddingKt.class, "padding-qDBjuR0$default", Modifier.class,
            Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    private a() {
    }

    public static r_2.View l(Modifier modifier, float all) {
        return r_2.of((Modifier) libnames.Mh.call(ALL, r_2.unwrap(modifier), all));
    }

    public static r_2.View m(Modifier modifier, float horizontal, float vertical) {
        return r_2.of((Modifier) libnames.Mh.call(HV, r_2.unwrap(modifier), horizontal, vertical, 0, null));
    }

    public static r_2.View n(Modifier modifier, float horizontal, float vertical, int defaults) {
        return r_2.of((Modifier) libnames.Mh.call(HV, r_2.unwrap(modifier), horizontal, vertical, defaults, null));
    }

    public static r_2.View o(Modifier modifier, float start, float top, float end, float bottom) {
        return r_2.of((Modifier) libnames.Mh.call(SIDES, r_2.unwrap(modifier), start, top, end, bottom, 0, null));
    }

    public static r_2.View p(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return r_2.of((Modifier) libnames.Mh.call(SIDES, r_2.unwrap(modifier), start, top, end, bottom, defaults, null));
    }

    public static r_2.View k(Modifier modifier, PaddingValues padding) {
        return r_2.of(PaddingKt.padding(r_2.unwrap(modifier), padding));
    }
}
