package app.roster

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.filmdetail.PlayerPick
import java.util.UUID

/** One chip a player ("#7 Name", or the name alone), each handing its roster id to [onPlayerClick]; the team's name heads them. */
@Composable
fun PlayerChoiceChips(players: List<PlayerPick>, teamName: String, tint: Color, onPlayerClick: (UUID?) -> Unit) {
    if (teamName.isNotBlank()) Text(teamName, color = Color.Gray)
    for (player in players) {
        val number = player.number
        FilterChip(
            selected = false,
            onClick = { onPlayerClick(player.rosterId) },
            label = { Text(if (number.isNullOrBlank()) player.name else "#$number ${player.name}") },
            colors = FilterChipDefaults.filterChipColors(labelColor = Color.White, selectedContainerColor = tint),
        )
    }
}

/** [formatTimestamp] for whole seconds. */
fun formatTimestamp(seconds: Int): String = formatTimestamp(seconds.toDouble())
