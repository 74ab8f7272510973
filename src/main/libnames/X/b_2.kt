// R8-merged: s is Icons.AutoMirrored.Filled.KeyboardArrowRight (material-icons-core), the row chevron
package X

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun s(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
