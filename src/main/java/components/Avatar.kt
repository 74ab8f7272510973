package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

/** A round avatar: the picture at [url], or the [initials] on the [color] tint when there is none. */
@Composable
fun Avatar(initials: String, url: String?, sizeDp: Int, color: Color) {
    Box(Modifier.size(sizeDp.dp).clip(CircleShape).background(color.copy(alpha = 0.2f)), contentAlignment = Alignment.Center) {
        if (url.isNullOrBlank()) {
            Text(initials, color = color, fontWeight = FontWeight.Bold, fontSize = (sizeDp / 3).sp)
        } else {
            AsyncImage(url, null, Modifier.size(sizeDp.dp), contentScale = ContentScale.Crop)
        }
    }
}
