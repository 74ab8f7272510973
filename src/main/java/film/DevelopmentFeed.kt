package film

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.roster.AppScreens
import app.ui.stats.StatsViewModel
import theme.AppCard
import tv.privelor.appspace.data.model.FilmGalleryItem

/** The development tab's view-model: the stream tab's players with their films and notes (one class, app.ui.stats). */
typealias DevelopmentViewModel = StatsViewModel

typealias DevelopmentUiState = app.ui.stats.DevelopmentUiState

/** One chip a player; a tap selects the player and loads the player's films and notes. */
fun LazyListScope.playerChips(state: DevelopmentUiState, viewModel: DevelopmentViewModel) {
    items(state.players, key = { it.rosterId }) { chip ->
        AppScreens.TabChip(chip.name, chip.rosterId == state.selectedPlayerId, Modifier) { viewModel.selectRoster(chip.rosterId) }
    }
}

/** The selected player's films (a tap opens the film for that player), then the player's development notes. */
fun LazyListScope.developmentFeed(
    state: DevelopmentUiState,
    onOpenFilm: (FilmGalleryItem, String?) -> Unit,
    selectedPlayerId: String?,
) {
    val films = state.films.filterIsInstance<FilmGalleryItem>()
    if (films.isEmpty() && state.notes.isEmpty()) {
        item { Text("No film or development notes for this player yet.", color = Color(0xFFB0B0B0)) }
    }
    items(films, key = { "film:" + it.eventId }) { film ->
        AppCard(Modifier.fillMaxWidth().clickable { onOpenFilm(film, selectedPlayerId) }) {
            Column {
                Text(film.title ?: film.opponent?.let { "vs $it" } ?: "Game film", color = Color.White, fontWeight = FontWeight.SemiBold)
                film.date?.let { Text(it, color = Color(0xFFB0B0B0), fontSize = 12.sp) }
            }
        }
    }
    items(state.notes) { note -> AppScreens.DevelopmentNoteCard(note) }
}
