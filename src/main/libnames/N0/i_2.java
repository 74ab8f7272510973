// androidx.compose.ui.layout.ContentScale.Companion: a is Crop, b is Fit, d is None
package N0;

import androidx.compose.ui.layout.ContentScale;

public final class i_2 {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();
    public static final ContentScale d = ContentScale.Companion.getNone();

    private i_2() {
    }
}
