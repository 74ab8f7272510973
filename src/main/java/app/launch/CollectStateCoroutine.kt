/*
 * Feeds bootstrapper states to the view model until onBootstrapState returns true.
 */
package app.launch

import kotlinx.coroutines.flow.first

internal class CollectStateCoroutine(private val viewModel: SessionViewModel) {
    suspend operator fun invoke() {
        viewModel.bootstrapper.state.first { state -> viewModel.onBootstrapState(state) }
    }
}
