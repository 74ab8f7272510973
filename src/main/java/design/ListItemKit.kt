package design

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Spacing of the kit's list rows. */
object Dimens {
    val itemPadding = 12.dp
}

/** A list row's leading icon. */
@Composable
fun ListItemIcon(icon: ImageVector) = Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))

val TitleStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

val SubtitleStyle = TextStyle(fontSize = 13.sp)

/** A list row's trailing value in [font]. */
fun trailingStyle(font: FontFamily) = TextStyle(fontFamily = font, fontSize = 14.sp, fontWeight = FontWeight.Medium)
