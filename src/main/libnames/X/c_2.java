// R8-merged: TextUnitKt.getSp(int) as E (the packed TextUnit); the Filled icons Add as u, Close as v; Outlined.Star as B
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

    /** Icons.Outlined.Star, as the project's D0.f_2. */
    public static D0.f_2 B() {
        return new D0.f_2(androidx.compose.material.icons.outlined.StarKt.getStar(Icons.Outlined.INSTANCE));
    }
}
