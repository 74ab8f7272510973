package app.roster

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons built on first use and kept for later rows. */
object IconCache {
    @JvmField
    var lock: ImageVector? = null
}
