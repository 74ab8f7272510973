/*
 * Collects the view model's team state with collectLatest, so each new value cancels the
 * RefreshCoroutine still handling the previous one.
 */
package app.roster

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectStateCoroutine(private val viewModel: TeamScheduleViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.teamStateManager.state.collectLatest(RefreshCoroutine(viewModel))
    }
}
