package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

/** The watch screen's top bar: shown or hidden, compact (the back title) or full, with its icon. */
data class TopBarState(val visible: Boolean, val compact: Boolean, val icon: ImageVector?)
