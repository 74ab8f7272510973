// androidx.compose.material3.ProgressIndicatorKt: a is CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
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

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer,
                         int changed, int defaults) {
        libnames.Mh.call(CIRCULAR, modifier == null ? null : q0.r_2.unwrap(modifier), color, strokeWidth, trackColor, strokeCap,
                e0.q_2.unwrap(composer), changed, defaults);
    }
}
