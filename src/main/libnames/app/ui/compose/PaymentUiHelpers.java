// R8-merged: androidx.compose.material.icons Icons.AutoMirrored.Filled.ArrowBack as backIcon; separateDigits is the app's own
package app.ui.compose;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PaymentUiHelpers {
    /** The photo import's editable event card (app code that R8 merged into this class). */
    public static final EventCardContent EventCard = new EventCardContent();

    private PaymentUiHelpers() {
    }

    public static ImageVector backIcon() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The text with a space between its characters, so that a screen reader reads digits one by one. */
    public static String separateDigits(String text) {
        return text == null ? "" : String.join(" ", text.split(""));
    }
}
