// androidx.compose.material.icons Icons.Filled.Share, VisibilityOff and material3 ColorScheme.error, under the names the roster files read
package app.roster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

val shareIcon: ImageVector get() = Icons.Filled.Share
fun visibilityOffIcon(): ImageVector = Icons.Filled.VisibilityOff
val ColorScheme.w: Color get() = error
