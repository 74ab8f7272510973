// R8-merged: TextUnitKt.getSp(int) as E (the packed TextUnit); the Filled icons Add as u, Close as v
package X;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

public final class c_2 {
    private c_2() {
    }

    public static long E(int value) {
        return TextUnitKt.getSp(value);
    }

    public static ImageVector u() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    public static ImageVector v() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
