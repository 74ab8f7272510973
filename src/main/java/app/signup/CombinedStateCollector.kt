/*
 * Combines the view model's name, email and phone inputs through a combining function into one
 * flow. Each combined value goes to a handler, and collectLatest cancels an unfinished handler
 * call when a newer value arrives.
 */
package app.signup

import app.flows.DerivedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class CombinedStateCollector(
    val viewModel: UpdateProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            DerivedFlow(viewModel.nameInput.fieldValue, 3, viewModel),
            FieldValueFlow(0, viewModel.emailInput.fieldValue),
            viewModel.phoneInput.fieldState,
            ScreenStateCombiner(4, null),
        ).collectLatest(CombinedStateHandler(viewModel, null))
    }
}
