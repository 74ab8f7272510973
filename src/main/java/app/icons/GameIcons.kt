package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SportsScore
import androidx.compose.ui.graphics.vector.ImageVector

/** The go-live controls' game icons. */
object GameIcons {
    /** The end-game button's icon (material's Filled.SportsScore, the finish flag). */
    @JvmStatic
    fun endGameIcon(): ImageVector = Icons.Filled.SportsScore
}
