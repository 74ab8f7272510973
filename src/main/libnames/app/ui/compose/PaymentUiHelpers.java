// R8-merged: androidx.compose.material.icons Icons.AutoMirrored.Filled.ArrowBack as backIcon; separateDigits is the app's own
package app.ui.compose;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PaymentUiHelpers {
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
