package app.ui.shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The share entry's slots in a dropdown menu: its label and its leading icon. */
object ShareMenuSlots {
    @JvmField
    val menuItemText: @Composable () -> Unit = { Text("Share") }

    @JvmField
    val menuItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Share, null) }
}

/** The coach sheet's record icon. */
object RecordIcon {
    @JvmStatic
    fun vector(): ImageVector = Icons.Filled.Videocam
}

/** The coach sheet's send icon. */
object SendIcon {
    @JvmStatic
    fun vector(): ImageVector = Icons.AutoMirrored.Filled.Send
}
