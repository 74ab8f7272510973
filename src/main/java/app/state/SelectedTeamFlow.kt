package app.state

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** The selected team's id as a flow, which the import's actions read through [teamIdFlow]. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SelectedTeamFlow(@JvmField val teamIdFlow: Hb.g0_2<String?>) : StateFlow<String?> by teamIdFlow
