// androidx.compose.ui.text.font.FontWeight: emphasis is Bold
package app.ui6;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight {
    public static final FontWeight emphasis = FontWeight.Companion.getBold();

    private TextWeight() {
    }
}
