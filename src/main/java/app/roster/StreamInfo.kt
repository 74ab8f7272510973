package app.roster

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A top bar's title: the icon, if any, and the title string, in [tint], dimmed when not [enabled]. */
@Composable
fun StreamInfo(title: Int, enabled: Boolean, tint: Color, icon: ImageVector?) {
    val color = if (enabled) tint else tint.copy(alpha = 0.5f)
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Icon(icon, contentDescription = null, tint = color)
            Spacer(Modifier.width(8.dp))
        }
        Text(stringResource(title), color = color)
    }
}
