/*
 * Shared layout constants: a packed constraint value made from four zeros, two spacing floats and
 * a Modifier2 built once in the static initializer.
 */
package app.ui.widgets;

import geometry.PackedConstraints;

import ui.ModifierCompanion;
import ui.Modifier2;

public abstract class ContentSpacing {
    public static final long ZeroInsets = PackedConstraints.checkedConstraints(0, 0, 0, 0);
    public static final float MinSpacing = 16;
    public static final float GapSize = 12;
    public static final Modifier2 ContentPadding;

    static {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        float f = 48;
        // Both arguments are 48, applied directly to ModifierCompanion.INSTANCE.
        ContentPadding = androidx.compose.foundation.layout.c_2.a(companion, f, f);
    }
}
