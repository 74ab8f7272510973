// androidx.compose.material.ColorsKt: a is LocalColors, read as the colours under their R8 name (a0_2)
package V;

import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class c0_2 {
    private c0_2() {
    }

    /** The theme's material colours as they stand where they are read. */
    public static final ProvidableCompositionLocal<a0_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new a0_2(scope.getCurrentValue(ColorsKt.getLocalColors())));
}
