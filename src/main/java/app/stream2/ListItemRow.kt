package app.stream2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A tappable row: its icon, then its headline. */
@Composable
fun ListItemRow(headline: String, icon: ImageVector, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val tokens = LocalVerticalTokens.current
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = tokens.accent)
        Spacer(Modifier.width(12.dp))
        Text(headline, color = tokens.ink, style = TextStyles.body)
    }
}

/** A sheet's button row under the name the sheets call it: the kit's [ActionButton]. */
@Composable
fun ListItemRow(text: String, modifier: Modifier = Modifier, secondary: Boolean = false, onClick: (() -> Unit)? = null) =
    ActionButton(text, modifier, secondary, onClick)

/** A priced list row: its icon, the title over its subtitle, then the price when there is one. */
@Composable
fun ListItemRow(icon: ImageVector, title: String, subtitle: String?, price: String?, modifier: Modifier = Modifier) {
    val tokens = LocalVerticalTokens.current
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = tokens.accent)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = tokens.ink, style = TextStyles.body)
            if (subtitle != null) Text(subtitle, color = tokens.muted, style = TextStyles.caption)
        }
        if (price != null) Text(price, color = tokens.ink, style = TextStyles.body)
    }
}

/** The priced row with an icon under the project's vector name. */
@Composable
fun ListItemRow(icon: D0.f_2, title: String, subtitle: String?, price: String?, modifier: Modifier = Modifier) =
    ListItemRow(icon.real, title, subtitle, price, modifier)

/**
 * A header: the picture at [url] across the row, [fraction] times as wide as it is high, under a dark fade when
 * [showGradient]; an empty url leaves the space blank. [content] (a compiled composable lambda) follows below it.
 */
@Composable
fun ListItemRow(url: String, modifier: Modifier, fraction: Float, showGradient: Boolean, content: (Any?, Any?) -> Any?) {
    Column(modifier.fillMaxWidth()) {
        Box(Modifier.fillMaxWidth().aspectRatio(fraction)) {
            if (url.isNotEmpty()) AsyncImage(url, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            if (showGradient) {
                Box(Modifier.matchParentSize().background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f)))))
            }
        }
        content(currentComposer, 0)
    }
}

/** A session's second line: its description and its length in minutes. */
fun sessionSubtitle(description: String?, durationMinutes: Int?): String? = formatMetaLine(description, durationMinutes)
