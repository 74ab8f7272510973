package app.roster

import app.roster.ScheduleViewModel2 as ScheduleViewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.TeamEvent

/** The schedule's view-model under the name its team-following job uses. */
typealias TeamScheduleViewModel = app.roster.ScheduleViewModel2

/** An event on the schedule. */
typealias ScheduleEvent = TeamEvent

/** The schedule's load status. */
typealias ScheduleStatus = ScheduleErrorKind

/** Which events the schedule shows. */
enum class ScheduleCategory { UPCOMING, PAST, ALL }

enum class ScheduleErrorKind { LOADING, SUCCESS, NETWORK_ERROR }

/** Orders events by start, earliest first. */
class EventStartDateComparator : Comparator<TeamEvent> {
    override fun compare(a: TeamEvent, b: TeamEvent): Int = a.startDate.compareTo(b.startDate)
}

/** Orders events by start, latest first. */
class EventStartDateDescending : Comparator<TeamEvent> {
    override fun compare(a: TeamEvent, b: TeamEvent): Int = b.startDate.compareTo(a.startDate)
}

internal suspend fun ScheduleViewModel.loadEventsCoroutine(): Any = LoadEventsCoroutine(this).run()

internal suspend fun ScheduleViewModel.checkUserRoleCoroutine() = CheckUserRoleCoroutine(this).run()

/** Loads the events and the user's role again whenever another team is selected. */
internal suspend fun ScheduleViewModel.collectStateCoroutine(scope: CoroutineScope) {
    teamStateManager.selectedTeamId.drop(1).collect {
        loadEvents()
        scope.launch { checkUserRoleCoroutine() }
    }
}
