package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

/** The share icon of the invite link's button. */
fun shareIcon(): ImageVector = Icons.Filled.Share
