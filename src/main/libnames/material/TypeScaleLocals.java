// androidx.compose.material.TypographyKt.LocalTypography, read as a material.TypeScale view
package material;

import runtime.CompositionLocalKey;

public final class TypeScaleLocals {
    public static final CompositionLocalKey LocalTypeScale = new CompositionLocalKey(
            androidx.compose.material.TypographyKt.getLocalTypography(),
            typography -> new TypeScale((androidx.compose.material.Typography) typography));

    private TypeScaleLocals() {
    }
}
