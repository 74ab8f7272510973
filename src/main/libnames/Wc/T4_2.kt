// R8-merged: c0 is Icons.Filled.Movie (material-icons-extended), a reel's and a game's placeholder
package Wc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.ui.graphics.vector.ImageVector

object T4_2 {
    @JvmStatic fun c0(): ImageVector = Icons.Filled.Movie
    /** Icons.Filled.Videocam: the account's Test Stream row. */
    @JvmStatic fun e0(): ImageVector = Icons.Filled.Videocam
}
