// R8-merged: q0 is Icons.Filled.AddCircle (material-icons-core), a promotable game's action
package Wc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

object t4_2 {
    @JvmStatic fun q0(): ImageVector = Icons.Filled.AddCircle
    /** Icons.Filled.Email: a member's e-mail action. */
    @JvmStatic fun g0(): ImageVector = Icons.Filled.Email
}
