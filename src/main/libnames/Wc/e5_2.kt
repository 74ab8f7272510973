// R8-merged: I is Icons.Filled.FitnessCenter (material-icons-extended), a practice's event type; J is Icons.Filled.Visibility
package Wc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

object e5_2 {
    @JvmStatic fun I(): ImageVector = Icons.Filled.FitnessCenter
    @JvmStatic fun J(): ImageVector = Icons.Filled.Visibility
}
