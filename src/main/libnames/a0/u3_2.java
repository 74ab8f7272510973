// androidx.compose.material3.SurfaceKt: c is the clickable Surface(onClick, ...) as compiled (changed, default mask)
package a0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class u3_2 {
    private static final MethodHandle SURFACE = libnames.Mh.find(androidx.compose.material3.SurfaceKt.class, "Surface-o_FOJdg", void.class,
            Function0.class, Modifier.class, boolean.class, Shape.class, long.class, long.class, float.class, float.class,
            BorderStroke.class, MutableInteractionSource.class, Function2.class, Composer.class, int.class, int.class, int.class);

    private u3_2() {
    }

    public static void c(Object onClick, Modifier modifier, boolean enabled, Object shape, long color, long contentColor,
                         float tonalElevation, float shadowElevation, Object border, Object interactionSource, Object content,
                         Object composer, int changed, int defaults) {
        libnames.Mh.call(SURFACE, onClick, modifier == null ? null : q0.r_2.unwrap(modifier), enabled, shape, color, contentColor,
                tonalElevation, shadowElevation, border, interactionSource, m0.a.slot(content), e0.q_2.unwrap(composer), changed, 0,
                defaults);
    }
}
