/*
 * Suspend block that forwards event to handleEvent, dropping it while the view model's state is
 * ResultInProgress.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class GuardedSuspendLambda(
    val viewModel: ResultViewModel,
    val event: ResultEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.state.value is ResultInProgress) return
        viewModel.handleEvent(event)
    }
}
