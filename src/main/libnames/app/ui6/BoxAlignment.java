// androidx.compose.ui.Alignment: center
package app.ui6;

import androidx.compose.ui.Alignment;

public final class BoxAlignment {
    public static final Alignment center = Alignment.Companion.getCenter();

    private BoxAlignment() {
    }
}
