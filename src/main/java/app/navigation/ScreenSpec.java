package app.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A screen's navigation entry: the icon and the label drawn for it. */
public final class ScreenSpec {
    public final ImageVector icon;
    public final String label;

    public ScreenSpec(ImageVector icon, String label) {
        this.icon = icon;
        this.label = label;
    }
}
