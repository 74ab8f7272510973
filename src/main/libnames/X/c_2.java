// R8-merged: TextUnitKt.getSp(int) as E (the packed TextUnit)
package X;

import androidx.compose.ui.unit.TextUnitKt;

public final class c_2 {
    private c_2() {
    }

    public static long E(int value) {
        return TextUnitKt.getSp(value);
    }
}
