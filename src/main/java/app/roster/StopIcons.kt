package app.roster

import androidx.compose.ui.graphics.vector.ImageVector

/** The test stream's stop icon. */
object StopIcons {
    /** The Stop Test button's icon: the go-live controls' stop icon. */
    @JvmStatic
    fun stopIcon(): ImageVector = EdgeRequestParams.stopIcon()
}
