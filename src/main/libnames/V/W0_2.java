// androidx.compose.material.IconKt: a is Icon(Painter, contentDescription, modifier, tint) as compiled (composer, changed, default mask)
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import java.lang.invoke.MethodHandle;

public final class W0_2 {
    private static final MethodHandle ICON = libnames.Mh.find(androidx.compose.material.IconKt.class, "Icon-ww6aTOc", void.class,
            Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private W0_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Object composer, int changed,
                         int defaults) {
        libnames.Mh.call(ICON, painter, contentDescription, modifier == null ? null : q0.r_2.unwrap(modifier), tint,
                e0.q_2.unwrap(composer), changed, defaults);
    }
}
