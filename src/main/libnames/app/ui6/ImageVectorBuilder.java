// androidx.compose.ui.graphics.vector.ImageVector.Builder: its compiled constructor with the default mask, addPath (the fill given, the rest the library's defaults) and build
package app.ui6;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageVectorBuilder {
    private static final MethodHandle NEW;
    private static final MethodHandle ADD_PATH = libnames.Mh.find(ImageVector.Builder.class, "addPath-oIyEayM$default",
            ImageVector.Builder.class, ImageVector.Builder.class, List.class, int.class, String.class, Brush.class, float.class,
            Brush.class, float.class, float.class, int.class, int.class, float.class, float.class, float.class, float.class,
            int.class, Object.class);
    /** addPath's default mask: every parameter but the path data (bit 0) and the fill (bit 3). */
    private static final int ADD_PATH_DEFAULTS = 0x3FFF & ~(1 | 8);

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

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                              long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        real = (ImageVector.Builder) libnames.Mh.call(NEW, name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                tintColor, tintBlendMode, autoMirror, defaults, null);
    }

    public ImageVector build() {
        return real.build();
    }

    public static void addPath(ImageVectorBuilder builder, List<?> pathData, Brush fill) {
        libnames.Mh.call(ADD_PATH, builder.real, pathData, 0, null, fill, 0f, null, 0f, 0f, 0, 0, 0f, 0f, 0f, 0f,
                ADD_PATH_DEFAULTS, null);
    }
}
