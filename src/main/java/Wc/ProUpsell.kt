package Wc

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stream2.LocalVerticalTokens
import app.stream2.TextStyles

/** The small "PRO" mark on a locked control. */
@Composable
fun ProBadge() {
    val tokens = LocalVerticalTokens.current
    Text("PRO", Modifier.background(tokens.accent, RoundedCornerShape(4.dp)).padding(horizontal = 4.dp), color = tokens.accentInk, style = TextStyles.labelSmall)
}

/** A card offering Pro for a locked feature; a tap runs [onClick]. */
@Composable
fun ProUpsellCard(text: String, onClick: () -> Unit) {
    val tokens = LocalVerticalTokens.current
    Column(Modifier.fillMaxWidth().background(tokens.accentSoft, RoundedCornerShape(tokens.cornerMd)).clickable(onClick = onClick).padding(16.dp)) {
        Text(text, color = tokens.ink, style = TextStyles.body)
    }
}

/** In place of the film's player when the team's sport has no film view. */
@Composable
fun Fallback() {
    Text("Film unavailable", Modifier.padding(horizontal = 16.dp), color = LocalVerticalTokens.current.muted, style = TextStyles.body)
}
