// androidx.compose.material's LocalContentAlpha (Local)
package material;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ContentAlpha {
    private ContentAlpha() {
    }

    public static final ProvidableCompositionLocal<Float> Local = ContentAlphaKt.getLocalContentAlpha();
}
