package app.stream

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography
import tv.privelor.appspace.data.model.TeamEvent

/** The stream status sheet's body: whether the game is live, and the game. */
@Composable
fun StreamStatusContent(isLive: Boolean, colors: AppColors, event: TeamEvent) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(if (isLive) "LIVE" else "NOT LIVE", color = if (isLive) colors.highlight else colors.textSecondary, style = AppTypography.badge)
        Text(event.title.orEmpty(), color = colors.textPrimary, style = AppTypography.title)
    }
}
