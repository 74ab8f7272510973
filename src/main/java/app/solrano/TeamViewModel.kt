package app.solrano

import androidx.lifecycle.ViewModel
import app.repository.EdgeFunctionClient
import app.state.TeamStateManager
import app.stream2.UiState
import app.ui.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The team whose film is listed; a null team id is the whole organization. */
data class FilmSelection(val teamId: String?)

/**
 * The film tab's past games of the selected team: the games as loaded, and the list shown, which leaves out
 * the games of blocked streamers.
 */
class TeamViewModel(
    val repository: EdgeFunctionClient,
    val teamStateManager: TeamStateManager,
) : ViewModel() {
    val uiState = MutableStateFlow(FilmUiState(UiState.Loading, emptyList(), null))

    /** The games as the last load returned them, before the blocked streamers are left out. */
    var loadedGames: List<ArchivedGame> = emptyList()

    val selection: FilmSelection get() = FilmSelection(teamStateManager.selectedTeamId.value)

    fun setLoadError(message: String) =
        uiState.update { it.copy(state = UiState.Error(message), loadingState = LoadingState.IDLE) }

    /** Shows the loaded games without those streamed by [blocked]. */
    fun applyBlockedStreamers(blocked: Set<String>) = uiState.update { state ->
        val games = loadedGames.filter { it.streamerUserId == null || it.streamerUserId !in blocked }
        state.copy(
            state = if (games.isEmpty()) UiState.Message("No past games yet") else UiState.Success,
            archivedGames = games,
            loadingState = LoadingState.IDLE,
        )
    }

    fun setBlockedStreamerIds(ids: Set<String>) = applyBlockedStreamers(ids)
}

/** The team's past games that have a replay, newest first; [season] is not sent, since the events call takes none. */
suspend fun EdgeFunctionClient.fetchArchivedGames(orgId: String, teamId: String?, season: String?): Result<List<ArchivedGame>> =
    fetchPairPsi(orgId, teamId ?: "").map { events ->
        events.filter { it.eventType == "game" && it.isArchived }.sortedByDescending { it.startDate }
    }
