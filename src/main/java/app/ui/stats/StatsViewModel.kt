package app.ui.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.repository.SupabaseRepository
import app.state.TeamStateManager
import app.stream2.ErrorState
import app.stream2.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The stream development tab's players of the active team, and the selected player's films and development notes. */
class StatsViewModel(
    internal val repository: SupabaseRepository,
    internal val sessionTracker: SessionTracker,
    internal val stateManager: TeamStateManager,
) : ViewModel() {
    val uiState = MutableStateFlow(DevelopmentUiState(LoadingState, emptyList(), null, emptyList(), emptyList(), false))

    /** Loads the players again, in the view-model's scope. */
    fun refresh() {
        viewModelScope.launch(AppDispatchers.IO) { loadPlayers(this@StatsViewModel) }
    }

    /** Selects the player's chip and loads the player's films and notes. */
    fun selectRoster(rosterId: String) {
        uiState.update { it.copy(selectedRosterId = rosterId, isLoadingKid = true) }
        viewModelScope.launch(AppDispatchers.IO) { loadFilms(this@StatsViewModel, rosterId) }
    }

    /** The state as the first commit's development tab reads it. */
    val state: kotlinx.coroutines.flow.StateFlow<DevelopmentUiState> get() = uiState

    /** Loads the player's films and notes again (none while no player is selected). */
    fun loadNotes(rosterId: String?) {
        if (rosterId != null) selectRoster(rosterId)
    }

    internal fun setLoadError(message: String) = uiState.update { it.copy(state = ErrorState(message)) }
}
