// R8-merged: compose-ui's Int.sp (TextUnitKt.getSp) as sp; the Filled icons Close and Add as getCloseIcon and getAddIcon
package ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

public final class Dimens {
    private Dimens() {
    }

    /** value.sp, as the packed TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static ImageVector getCloseIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    public static ImageVector getAddIcon() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }
}
