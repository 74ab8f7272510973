/*
 * Mirrors each emitted team into uiState and clears isLoading. collectLatest cancels an unfinished
 * loadRoster when a newer team arrives, and a null team skips loading.
 */
package app.roster

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Observe state from the team state manager.
 */
suspend fun TeamMembersViewModel.observeStateCoroutine() {
    teamStateManager.selectedTeam.collectLatest { team ->
        uiState.update {
            it.copy(team = team, isLoading = false)
        }
        if (team != null) {
            loadRoster()
        }
    }
}
