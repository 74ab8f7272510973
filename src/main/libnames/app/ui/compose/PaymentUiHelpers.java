// R8-merged: androidx.compose.material.icons Icons.AutoMirrored.Filled.ArrowBack as backIcon; separateDigits and the composables are the app's own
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

    /** The final score (ScoreDisplay.kt), on the caller's composer. */
    public static void ScoreDisplay(int home, int away, long color, q0.r_2 modifier, boolean isLive, String caption,
                                    Object composer, int changed) {
        ScoreDisplayKt.scoreDisplay(home, away, color, modifier, isLive, caption, composer, changed);
    }

    /** One event with Edit and Delete (EventItem.kt), on the caller's composer. */
    public static void EventItem(tv.privelor.appspace.data.model.TeamEvent event, long color, q0.r_2 modifier, String title,
                                 ja.a onEdit, ja.a onDelete, Object composer, int changed) {
        EventItemKt.eventItem(event, color, modifier, title, onEdit, onDelete, composer, changed);
    }

    /** The schedule import's read warnings (EventImport's ExtractionWarnings), on the caller's composer. */
    public static void ReadErrors(java.util.List<?> warnings, Object composer, int changed) {
        EventImportKt.extractionWarnings(warnings, composer, changed);
    }

    /** The schedule import's choice field (EventImport's DropdownField), on the caller's composer. */
    public static void DropdownField(int changed, Object composer, String value, java.util.List<?> options,
                                     kotlin.jvm.functions.Function1<?, ?> onSelected, q0.r_2 modifier) {
        EventImportKt.dropdownField(changed, composer, value, options, onSelected, modifier);
    }

    /** The text with a space between its characters, so that a screen reader reads digits one by one. */
    public static String separateDigits(String text) {
        return text == null ? "" : String.join(" ", text.split(""));
    }
}
