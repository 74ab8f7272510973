package app.roster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** The live stream's reset-and-retry icon. */
object RetryIcons {
    /** The reset-and-retry button's icon (Icons.Filled.Refresh). */
    @JvmStatic
    fun resetIcon(): ImageVector = Icons.Filled.Refresh
}
