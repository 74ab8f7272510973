package app.roster

import kotlinx.coroutines.flow.update

class UpdateStatusContinuation(private val viewModel: HomeViewModel) {
    suspend fun run() {
        // With no selected team nothing happens, and isRefreshing is left unchanged.
        val teamId = viewModel.teamStateManager.selectedTeamIdFlow.value ?: return
        val fetchResult = viewModel.repository.refreshTeam(teamId)
        // Only a successful refresh clears isRefreshing and reloads the teams.
        fetchResult.onSuccess {
            viewModel.uiState.update { it.copy(isRefreshing = false) }
            viewModel.teamStateManager.loadTeams()
        }
    }
}
