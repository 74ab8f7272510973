package app.stream2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Horizontal padding of a vertical panel's content. */
val ContentPadding = 16.dp

/** A section's title over its rows. */
@Composable
fun SectionHeader(title: String) {
    val tokens = LocalVerticalTokens.current
    Text(title.uppercase(), Modifier.padding(start = ContentPadding, end = ContentPadding, top = 20.dp, bottom = 8.dp), color = tokens.muted, style = TextStyles.overline)
}

/** A rounded panel surface around [content]. */
@Composable
fun SurfaceCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val tokens = LocalVerticalTokens.current
    Box(modifier.clip(RoundedCornerShape(tokens.cornerMd)).background(tokens.surface).padding(14.dp)) { content() }
}

/** A screen's title, with [subtitle] below it when there is one. */
@Composable
fun ShowMessage(title: String, subtitle: String?) {
    val tokens = LocalVerticalTokens.current
    Text(title, color = tokens.ink, style = TextStyles.subtitle)
    if (subtitle != null) Text(subtitle, color = tokens.muted, style = TextStyles.labelMedium)
}
