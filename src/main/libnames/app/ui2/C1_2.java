// androidx.compose.material3.MaterialThemeKt: a is MaterialTheme(colorScheme, shapes, typography, content) as compiled
package app.ui2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class C1_2 {
    private static final MethodHandle THEME = libnames.Mh.find(androidx.compose.material3.MaterialThemeKt.class, "MaterialTheme",
            void.class, ColorScheme.class, Shapes.class, Typography.class, Function2.class, Composer.class, int.class, int.class);

    private C1_2() {
    }

    /** The shapes are left to their default when none is passed. */
    public static void a(Object colorScheme, Object shapes, Object typography, Object content, Object composer, int changed) {
        libnames.Mh.call(THEME, colorScheme, shapes, typography, m0.a.slot(content), e0.q_2.unwrap(composer), changed,
                shapes == null ? 2 : 0);
    }
}
