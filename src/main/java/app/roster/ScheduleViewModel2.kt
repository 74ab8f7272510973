/*
 * Holds the schedule screen state in one MutableStateFlow that is exposed read-only as uiState.
 * Construction seeds the user id, starts a load, and launches a role check and a state collector
 * on the background dispatcher. loadEvents marks the state as loading, resolves the team name, and
 * runs the actual fetch under a 10-second timeout, which turns into a network error if it expires.
 * updateEvents rebuilds the date groups and the index of today's group from allEvents.
 * setEventTypeFilter and deleteEvent are the entry points that change the filter or remove data.
 */
package app.roster

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import app.state.DateKeyComparator
import app.state.TeamEventCache
import app.state.TeamStateManager
import app.stream.StreamSession
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import tv.privelor.appspace.data.model.EventType

/**
 * ScheduleViewModel.
 *
 * Loads and filters team calendar events.
 */
class ScheduleViewModel2(
    val repository: EdgeFunctionClient,
    val eventStore: TeamEventCache,
    val authRepository: AuthRepository,
    val teamStateManager: TeamStateManager
) : ViewModel() {

/**
 * Starts in the loading state with a LOADING status, so the UI shows progress before the first
 * load finishes.
 */
internal val _uiState = MutableStateFlow(
    ScheduleUiState(
        allEvents = emptyList(),
        groupedEvents = emptyList(),
        selectedFilter = null,
        statusFilter = ScheduleCategory.UPCOMING,
        todayGroupIndex = 0,
        isLoading = true,
        error = null,
        canCreateEvent = false,
        currentUserId = null,
        // Session override first, then empty or the default name.
        teamName = StreamSession.getOverrideValue("override_org_name")
            ?: if (StreamSession.isBakedOrgConfigured()) "" else "Sample Org",
        status = ScheduleErrorKind.LOADING,
        isRefreshing = false
    )
)
/** Public StateFlow — collect this in composables */
val uiState: StateFlow<ScheduleUiState> = _uiState.asStateFlow()

init {
    // Seed currentUserId synchronously so it is set before loadEvents() runs.
    _uiState.update { it.copy(currentUserId = authRepository.userId) }
    loadEvents()
    // loadEvents only launches its work and returns, so the load, the role check and the collector
    // run concurrently with no ordering between them.
    viewModelScope.launch(AppDispatchers.background) { checkUserRoleCoroutine() }
    viewModelScope.launch(AppDispatchers.background) { collectStateCoroutine(this) }
}

/**
 * Filter events by the given type and category, grouped by date.
 * Called internally after loadEvents, or from UI when filter changes.
 */
fun updateEvents(filterType: EventType?, statusFilter: ScheduleCategory) {
    // The sort comes before grouping because groupBy keeps element order, so events inside each
    // date group stay in this order. PAST uses EventStartDateComparator and every other category
    // uses EventStartDateDescending.
    val sorted = when (statusFilter) {
        ScheduleCategory.PAST ->
            uiState.value.allEvents.sortedWith(EventStartDateComparator())
        else ->
            uiState.value.allEvents.sortedWith(EventStartDateDescending())
    }

    val filtered = sorted.filter { event ->
        val matchesType = filterType == null || event.eventTypeEnum == filterType
        // This when is an expression over ScheduleCategory, so adding a category will not compile
        // until it is handled here.
        val matchesCategory = when (statusFilter) {
            ScheduleCategory.UPCOMING -> !event.isPast
            ScheduleCategory.PAST     -> event.isPast
            ScheduleCategory.ALL      -> true
        }
        matchesType && matchesCategory
    }

    // Locale.US keeps the labels in English on every device. The label has no year, so events from
    // different years share a group when their weekday, month and day all match.
    val formatter = SimpleDateFormat("EEEE, MMM d", Locale.US)
    val grouped = filtered.groupBy { event ->
        formatter.format(event.startDate)
    }.entries
        .sortedWith(DateKeyComparator(filtered, formatter))
        .let { entries ->
            // Past groups are shown in reverse order.
            if (statusFilter == ScheduleCategory.PAST) entries.reversed() else entries
        }
        .map { (date, events) -> Pair(date, events) }

    // Find "today" group — prefer exact today match
    val todayLabel = SimpleDateFormat("EEEE, MMM d", Locale.US).format(Date())
    var todayIdx = grouped.indexOfFirst { it.first == todayLabel }
    // Fallback: find first group with future events
    if (todayIdx < 0) {
        val now = Date()
        // Picks the first group that holds an event starting now or later. For example, groups
        // [Mon with only past events, Wed with future events] give 1.
        todayIdx = grouped.indexOfFirst { (_, eventList) ->
            eventList.any { event -> !event.startDate.before(now) }
        }
        // An empty list, or one with no future events, falls back to group 0.
        if (todayIdx < 0) todayIdx = 0
    }

    // Only the grouping and the index are written here. setEventTypeFilter stores the chosen
    // filter itself before it calls this.
    _uiState.update {
        it.copy(groupedEvents = grouped, todayGroupIndex = todayIdx)
    }
}

fun loadEvents() {
    viewModelScope.launch(AppDispatchers.background) {
        val selectedTeam = teamStateManager.getSelectedTeam()
        // The selected team's name wins. If there is none, the same override-then-default chain as
        // the initial state is used.
        val teamName = selectedTeam?.name
            ?: StreamSession.getOverrideValue("override_org_name")
            ?: if (StreamSession.isBakedOrgConfigured()) ""
            else "Sample Org"
        _uiState.update {
            it.copy(
                isLoading = true,
                error = null,
                teamName = teamName,
                status = ScheduleErrorKind.LOADING
            )
        }
        // On timeout, withTimeoutOrNull cancels loadEventsCoroutine and yields null. This function
        // clears isLoading only in that timeout branch.
        val completed = withTimeoutOrNull(10_000) { loadEventsCoroutine() }
        if (completed == null) {
            Log.w("ScheduleViewModel", "loadEvents timed out after 10000ms")
            // A breadcrumb is not sent by itself. It is attached to the next Sentry event so the
            // timeout shows up in that report's trail.
            val breadcrumb = Breadcrumb()
            breadcrumb.category = "schedule"
            breadcrumb.message = "loadEvents_timeout_10000ms"
            breadcrumb.level = SentryLevel.WARNING
            Sentry.addBreadcrumb(breadcrumb)
            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = "Having trouble connecting",
                    status = ScheduleErrorKind.NETWORK_ERROR
                )
            }
        }
    }
}

fun setEventTypeFilter(eventType: EventType?) {
    _uiState.update { it.copy(selectedFilter = eventType) }
    // statusFilter is read after the update, so the current category is kept and only the type
    // changes.
    updateEvents(eventType, _uiState.value.statusFilter)
}

/** The event picked in the schedule, by id. */
val selectedEventId = MutableStateFlow<String?>(null)

/** Deletes the event; [onResult] gets null once it is gone, or the failure. */
fun deleteEvent(eventId: String, onResult: (Throwable?) -> Unit) {
    // Runs on viewModelScope, so the deletion is cancelled if the view model is cleared. The view
    // model itself is passed so the routine can reach its state and repository.
    viewModelScope.launch { DeleteEventCoroutine(this@ScheduleViewModel2, eventId, onResult).run() }
}
}
