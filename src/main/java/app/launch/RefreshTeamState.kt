package app.launch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RefreshTeamState(val fragment: TeamViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads the org's teams and restores the selected one.
        fragment.teamStateManager.loadTeams()
    }
}
