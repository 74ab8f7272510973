// androidx.compose.material.icons Icons.Filled.Share and Videocam under the R8-merged holders the roster files read
package app.roster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.ui.graphics.vector.ImageVector

object SessionIcons {
    @JvmStatic fun shareIcon(): ImageVector = Icons.Filled.Share
}

object LiveIcons {
    @JvmStatic fun goLiveIcon(): ImageVector = Icons.Filled.Videocam
}
