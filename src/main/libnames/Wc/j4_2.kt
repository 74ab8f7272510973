// R8-merged: p0 is Icons.Filled.PlayArrow (material-icons-core), the play control's icon
package Wc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object j4_2 {
    @JvmStatic fun p0(): ImageVector = Icons.Filled.PlayArrow
}
