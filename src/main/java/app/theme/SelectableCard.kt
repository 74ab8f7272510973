package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import theme.surface

/** A card that is outlined in the accent colour while [selected]. */
@Composable
fun SelectableCard(modifier: Modifier, selected: Boolean, content: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(colors.cornerRadius)
    Box(modifier.clip(shape).background(colors.surface).border(1.dp, if (selected) colors.accent else Color.Transparent, shape).padding(12.dp)) { content() }
}
