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
