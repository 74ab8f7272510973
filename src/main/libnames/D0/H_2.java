// androidx.compose.ui.graphics.PathFillType.Companion: a is NonZero
package D0;

import androidx.compose.ui.graphics.PathFillType;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class H_2 {
    public static final int a;

    static {
        try {
            a = (int) MethodHandles.publicLookup().findVirtual(PathFillType.Companion.class, "getNonZero-Rg-k1Os",
                    MethodType.methodType(int.class)).invoke(PathFillType.Companion);
        } catch (Throwable e) {
            throw new LinkageError("PathFillType.NonZero", e);
        }
    }

    private H_2() {
    }
}
