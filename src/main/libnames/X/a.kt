// R8-merged: D is Icons.Filled.Warning (material-icons-core), the import's warning sign; A is Icons.Filled.CheckCircle, the selected mark
package X

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object a {
    @JvmStatic fun A(): ImageVector = Icons.Filled.CheckCircle
    @JvmStatic fun D(): ImageVector = Icons.Filled.Warning
    /** Icons.Filled.Schedule (material-icons-extended): an event's time. */
    @JvmStatic fun x(): ImageVector = Icons.Filled.Schedule
}
