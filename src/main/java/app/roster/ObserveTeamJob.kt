/*
 * Runs ObserveEventBlock for each value of AppDispatchers.io; collectLatest cancels a
 * still-running block when a new value arrives.
 */
package app.roster

import app.dispatch2.AppDispatchers
import kotlinx.coroutines.flow.collectLatest

class ObserveTeamJob(private val owner: HomeViewModel) {
    suspend operator fun invoke() {
        AppDispatchers.io.collectLatest {
            ObserveEventBlock(owner).run()
        }
    }
}
