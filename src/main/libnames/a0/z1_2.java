// androidx.compose.material3.IconKt: a is Icon(ImageVector, contentDescription, modifier, tint) as compiled
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

public final class z1_2 {
    private static final MethodHandle ICON = libnames.Mh.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", void.class,
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private z1_2() {
    }

    public static void a(Object icon, String contentDescription, Modifier modifier, long tint, Object composer,
                         int changed, int defaults) {
        libnames.Mh.call(ICON, D0.f_2.real(icon), contentDescription, modifier == null ? null : q0.r_2.unwrap(modifier), tint,
                e0.q_2.unwrap(composer), changed, defaults);
    }
}
