package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coaching.ReviewerLevel
import coil3.compose.AsyncImage

private fun drawOn(composer: Any?, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
}

/** The picture at [url] in [shape], [sizeDp] wide; a plain grey tile without one. */
fun Avatar(url: String?, sizeDp: Float, shape: Shape, composer: Any?, changed: Int) = drawOn(composer) {
    val modifier = Modifier.size(sizeDp.dp).clip(shape).background(Color(0xFF2C2C2E))
    if (url.isNullOrBlank()) Box(modifier) else AsyncImage(url, null, modifier, contentScale = ContentScale.Crop)
}

/** The reviewer's level as a small pill. */
fun LevelBadge(level: ReviewerLevel, composer: Any?, changed: Int) = drawOn(composer) {
    Text(
        level.label.uppercase(),
        Modifier.clip(RoundedCornerShape(6.dp)).background(Color(0x3392F8FF)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color(0xFF92F8FF),
        fontSize = 9.sp,
    )
}
