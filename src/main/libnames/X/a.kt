// R8-merged: D is Icons.Filled.Warning (material-icons-core), the import's warning sign
package X

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object a {
    @JvmStatic fun D(): ImageVector = Icons.Filled.Warning
}
