// material-icons' Icons.Filled.Lock under its R8 getter n0
package app.roster;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class j4_2 {
    private j4_2() {
    }

    public static ImageVector n0() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
