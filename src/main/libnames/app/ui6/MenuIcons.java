// material-icons-core: icon is Icons.Filled.MoreVert
package app.ui6;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MenuIcons {
    private MenuIcons() {
    }

    public static ImageVector icon() {
        return MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
    }
}
