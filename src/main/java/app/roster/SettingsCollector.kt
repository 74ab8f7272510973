package app.roster

import app.launch.TeamViewModel as TeamSelectionViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects team selection changes from the team state manager.
 */
suspend fun TeamSelectionViewModel.collectSettingsData() {
    // Suspends while the flow emits. Each selected id is received and dropped.
    teamStateManager.selectedTeamIdFlow.collectLatest { }
}
