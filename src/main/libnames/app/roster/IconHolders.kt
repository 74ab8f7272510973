// androidx.compose.material.icons Icons.Filled.Share, Edit, MoreVert, Videocam, Email, Cake, MonitorWeight and CameraAlt under the R8-merged holders the roster files read
package app.roster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Cake
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.MonitorWeight
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.ui.graphics.vector.ImageVector

object SessionIcons {
    @JvmStatic fun shareIcon(): ImageVector = Icons.Filled.Share
}

object LiveIcons {
    @JvmStatic fun goLiveIcon(): ImageVector = Icons.Filled.Videocam
}

object ShareIcons {
    @JvmStatic fun shareIcon(): ImageVector = Icons.Filled.Share
}

object EditIcons {
    @JvmStatic fun editIcon(): ImageVector = Icons.Filled.Edit
}

object MoreIcons {
    @JvmStatic fun moreIcon(): ImageVector = Icons.Filled.MoreVert
}

/** The member profile's rows: e-mail, date of birth, weight, and the header's change-photo badge. */
object EmailIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.Email
}

object BirthDateIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.Cake
}

object WeightIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.MonitorWeight
}

object PhotoEditIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.CameraAlt
}
