// androidx.compose.material3.TopAppBarDefaults: defaultSize is TopAppBarExpandedHeight, colors is topAppBarColors(container, content) as compiled
package app.ui2;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TopBarDefaults {
    private static final MethodHandle COLORS;
    private static final MethodHandle EXPANDED_HEIGHT;

    static {
        try {
            COLORS = MethodHandles.publicLookup().findVirtual(TopAppBarDefaults.class, "topAppBarColors-zjMxDiM",
                    MethodType.methodType(TopAppBarColors.class, long.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class)).bindTo(TopAppBarDefaults.INSTANCE);
            EXPANDED_HEIGHT = MethodHandles.publicLookup().findVirtual(TopAppBarDefaults.class, "getTopAppBarExpandedHeight-D9Ej5fM",
                    MethodType.methodType(float.class)).bindTo(TopAppBarDefaults.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TopAppBarDefaults", e);
        }
    }

    public static final float defaultSize = (Float) libnames.Mh.call(EXPANDED_HEIGHT);

    private TopBarDefaults() {
    }

    /** The container colour, and one content colour for the navigation icon, the title and the actions. */
    public static TopAppBarColors colors(long containerColor, long contentColor, Object composer) {
        return (TopAppBarColors) libnames.Mh.call(COLORS, containerColor, 16L, contentColor, contentColor, contentColor,
                e0.q_2.unwrap(composer), 0, 0x2);
    }
}
