// androidx.compose.material.TypographyKt: b is LocalTypography, read as the typography under its R8 name (F2_2)
package V;

import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class G2_2 {
    private G2_2() {
    }

    /** The theme's material typography as it stands where it is read. */
    public static final ProvidableCompositionLocal<F2_2> b = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new F2_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
