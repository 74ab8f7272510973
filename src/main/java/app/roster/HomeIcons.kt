package app.roster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.ui.graphics.vector.ImageVector

/** A game card's thumbnail placeholder and its play mark. */
fun thumbnailPlaceholderIcon(): ImageVector = Icons.Filled.Videocam

fun playIcon(): ImageVector = Icons.Filled.PlayCircle
