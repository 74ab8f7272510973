// R8-merged: p is Icons.Filled.PhotoCamera (material-icons-extended), the photo import's icon
package Wc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.ui.graphics.vector.ImageVector

object J4_2 {
    @JvmStatic fun p(): ImageVector = Icons.Filled.PhotoCamera
}
