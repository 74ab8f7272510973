package app.roster

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class UpdateStatusContinuation(private val viewModel: HomeViewModel) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The form a launch takes as its block; the launch hands in its own completion. */
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        // With no selected team nothing is fetched, and isRefreshing is cleared.
        val teamId = viewModel.teamStateManager.selectedTeamIdFlow.value ?: run {
            viewModel.uiState.update { it.copy(isRefreshing = false) }
            return
        }
        val fetchResult = viewModel.repository.refreshTeam(teamId)
        // Any refresh outcome clears isRefreshing; only a successful one reloads the teams.
        viewModel.uiState.update { it.copy(isRefreshing = false) }
        fetchResult.onSuccess {
            viewModel.teamStateManager.loadTeams()
        }
    }
}
