// androidx.compose.material3.ProgressIndicatorKt: a is CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) as compiled, its arguments in the outline's order
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

public final class O2_2 {
    private static final MethodHandle CIRCULAR = libnames.Mh.find(androidx.compose.material3.ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", void.class, Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);

    private O2_2() {
    }

    /** strokeWidth comes as an Int or a Float literal from the files; the default mask's bits follow the real parameter order. */
    public static void a(Number strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor, Object composer,
                         Modifier modifier) {
        libnames.Mh.call(CIRCULAR, modifier == null ? null : q0.r_2.unwrap(modifier), color, strokeWidth.floatValue(), trackColor,
                strokeCap, e0.q_2.unwrap(composer), changed, defaults);
    }
}
