package app.schedule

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

/** The event details sheet's body: the opponent, the date and time, and the place. */
@Composable
fun EventDetailsContent(opponentLabel: String, dateLabel: String, colors: AppColors, event: TeamEvent) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(opponentLabel, color = colors.textPrimary, style = AppTypography.headline())
        Text(dateLabel, color = colors.textSecondary, style = AppTypography.body)
        event.location?.takeIf { it.isNotBlank() }?.let { Text(it, color = colors.textSecondary, style = AppTypography.body) }
    }
}
