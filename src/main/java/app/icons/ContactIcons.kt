package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector

/** The contact rows' icons. */
object ContactIcons {
    @JvmStatic
    fun getPhoneIcon(): ImageVector = Icons.Filled.Phone
}
