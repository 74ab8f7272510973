// Icons.Outlined.Check (material-icons-core), under the getter name the film room calls
package X

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.ui.graphics.vector.ImageVector

fun getOutlinedCheckIcon(): ImageVector = Icons.Outlined.Check
