/*
 * Follows the email input's updates, maps each one through InputUpdateMapper and hands the result
 * to InputUpdateHandler. Both stages drop unfinished work when a newer update arrives.
 */
package app.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest

class SignUpEventCollector(
    val viewModel: UpdateProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emailInput.fieldUpdates
            .mapLatest(InputUpdateMapper(2, null))
            .collectLatest(InputUpdateHandler(viewModel, null))
    }
}
