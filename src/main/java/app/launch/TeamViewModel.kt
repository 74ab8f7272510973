/*
 * Exposes a TeamStateManager, which RefreshTeamState uses to load teams.
 */
package app.launch

import androidx.lifecycle.ViewModel
import app.state.TeamStateManager

class TeamViewModel(
    val teamStateManager: TeamStateManager
) : ViewModel()
