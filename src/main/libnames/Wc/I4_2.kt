// R8-merged: W is Icons.Filled.Timer (material-icons-extended), the go-live timeout control's icon
package Wc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timer
import androidx.compose.ui.graphics.vector.ImageVector

object I4_2 {
    @JvmStatic fun W(): ImageVector = Icons.Filled.Timer
}
