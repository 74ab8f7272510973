// androidx.compose.ui.graphics.vector.VectorKt: the default path fill type
package app.ui6;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class VectorDefaults {
    public static final int defaultFillType = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
