package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BrokenImage
import androidx.compose.ui.graphics.vector.ImageVector

/** Shared icons of the image slots. */
object Dimens {
    /** Shown where an image failed to load. */
    fun errorIcon(): ImageVector = Icons.Outlined.BrokenImage
}
