// material-icons AttachFile and Close, and ui-unit's Int.sp as a packed TextUnit
package app.ui6;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AttachFileKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

public final class Dimens {
    private Dimens() {
    }

    public static ImageVector attachIcon() {
        return AttachFileKt.getAttachFile(Icons.Filled.INSTANCE);
    }

    public static ImageVector closeIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    public static long fontSize(int value) {
        return TextUnitKt.getSp(value);
    }
}
