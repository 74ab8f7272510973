package app.roster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.TrendingUp
import androidx.compose.ui.graphics.vector.ImageVector

object StatsIcons {
    fun trendIcon(): ImageVector = Icons.Outlined.TrendingUp
}

object ViewerIcons {
    fun adFreeIcon(): ImageVector = Icons.Outlined.Block
}
