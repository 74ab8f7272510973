// material-icons-extended's Icons.Filled.Download cache (the icon's backing field, built once by its caller)
package app.ui6

import androidx.compose.ui.graphics.vector.ImageVector

object ReviewIcons {
    @JvmField var download: ImageVector? = null
}
