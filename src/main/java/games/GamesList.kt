package games

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.roster.EmptyMessage
import app.roster.ErrorMessage
import app.roster.LoadingIndicator
import app.schedule.ScheduleAction
import app.schedule.ScheduleUiState
import app.schedule.ScheduleViewModel
import app.stream2.ErrorState
import app.stream2.LoadingState
import theme.AppCard
import theme.AppColors
import theme.PrimaryButton
import java.text.SimpleDateFormat
import java.util.Locale

/** The games screen's view-model: the team's upcoming games and the add-game dialog (one class, app.schedule). */
typealias GamesViewModel = ScheduleViewModel

/** The upcoming games, a tap opens one; Add game opens the dialog. */
@Composable
fun GamesList(colors: AppColors, viewModel: GamesViewModel, state: ScheduleUiState, onOpenGame: (String) -> Unit) {
    val loadState = state.loadState
    Column(Modifier.fillMaxSize()) {
        PrimaryButton("Add game", Modifier.fillMaxWidth().padding(16.dp)) { ScheduleAction(viewModel, 1).invoke() }
        when {
            state.upcomingGames.isEmpty() && loadState == LoadingState -> LoadingIndicator()
            state.upcomingGames.isEmpty() && loadState is ErrorState -> ErrorMessage(loadState.message) { viewModel.load() }
            state.upcomingGames.isEmpty() -> EmptyMessage("No upcoming games.")
            else -> LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(state.upcomingGames, key = { it.id }) { game ->
                    AppCard(Modifier.fillMaxWidth().clickable { onOpenGame(game.id) }) {
                        Column {
                            Text(game.awayTeamName?.takeIf { it.isNotBlank() }?.let { "vs $it" } ?: "vs TBD", color = colors.textPrimary, fontWeight = FontWeight.SemiBold)
                            Text(SimpleDateFormat("EEE, MMM d", Locale.US).format(game.startDate) + " \u00b7 " + game.formattedTime, color = colors.textSecondary)
                        }
                    }
                }
            }
        }
    }
}
