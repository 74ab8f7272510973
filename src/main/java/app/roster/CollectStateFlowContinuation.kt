package app.roster

import app.roster.HomeViewModel as TeamViewModel

/** Runs [ReloadTeamSuspend] against the flow of the view model's team state manager. */
class CollectStateFlowContinuation(private val viewModel: TeamViewModel) {

    suspend fun run() {
        val flow = viewModel.teamStateManager.flow
        val collector = ReloadTeamSuspend(viewModel, null)
        // A new collector is built on every run, so runs share no collector state.
        Hb.T_2.i(flow, collector)
    }
}
