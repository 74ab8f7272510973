package app.roster

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the team state and refreshes the event detail on every emission.
 */
class EventDetailCollector(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // collectLatest abandons a refresh still suspended when a newer team state arrives.
        viewModel.teamStateManager.teamState.collectLatest { viewModel.refreshEventDetail() }
    }
}
