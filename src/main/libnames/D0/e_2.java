// androidx.compose.ui.graphics.vector.ImageVector.Builder: constructed with its default mask; a is addPath(nodes, fill), b() is build()
package D0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class e_2 {
    private static final MethodHandle NEW;
    private static final MethodHandle ADD_PATH = libnames.Mh.find(ImageVector.Builder.class, "addPath-oIyEayM$default",
            ImageVector.Builder.class, ImageVector.Builder.class, List.class, int.class, String.class, Brush.class, float.class,
            Brush.class, float.class, float.class, int.class, int.class, float.class, float.class, float.class, float.class,
            int.class, Object.class);
    /** addPath defaults for everything but the path data (bit 0) and the fill (bit 3). */
    private static final int ADD_PATH_DEFAULTS = 0x3FFF & ~0b1001;

    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(ImageVector.Builder.class, MethodType.methodType(void.class,
                    String.class, float.class, float.class, float.class, float.class, long.class, int.class, boolean.class,
                    int.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ImageVector.Builder", e);
        }
    }

    public final ImageVector.Builder real;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
               int tintBlendMode, boolean autoMirror, int defaults) {
        this.real = (ImageVector.Builder) libnames.Mh.call(NEW, name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                tintColor, tintBlendMode, autoMirror, defaults, null);
    }

    public static void a(e_2 builder, List<?> nodes, Object fill) {
        List<Object> realNodes = new java.util.ArrayList<>(nodes.size());
        for (Object node : nodes) {
            realNodes.add(PathNodeName.real(node));
        }
        libnames.Mh.call(ADD_PATH, builder.real, realNodes, 0, null, x0.S_2.real(fill), 0f, null, 0f, 0f, 0, 0, 0f, 0f, 0f, 0f,
                ADD_PATH_DEFAULTS, null);
    }

    public D0.ImageVector b() {
        return new D0.ImageVector(real.build());
    }
}
