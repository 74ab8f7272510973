// androidx.compose.material.ShapesKt: a is LocalShapes
package V;

import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class X1_2 {
    public static final ProvidableCompositionLocal<androidx.compose.material.Shapes> a = ShapesKt.getLocalShapes();

    private X1_2() {
    }
}
