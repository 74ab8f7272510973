/*
 * Suspend block that rebuilds a pending result's stored request as a ResultEvent, tagged with the
 * item's type, and passes it to the view model's handleEvent.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class ApplyResultSuspendLambda(
    val owner: ResultHandler,
    val viewModel: ResultViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if owner is not a PendingResult; branch 0 of the action reference
        // launches this block only for PendingResult.
        val item: PendingResult = owner as PendingResult
        val intent = item.request
        viewModel.handleEvent(
            ResultEvent(
                intent.resultKey,
                item.type,
                intent.message,
                intent.progress,
                intent.resultId,
            )
        )
    }
}
