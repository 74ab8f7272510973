package app.roster

import app.auth.OrgContext
import app.repository.AttendanceFetcher
import androidx.lifecycle.viewModelScope
import app.repository.CreateEventFunction
import app.repository.EdgeFunctionCall3
import app.repository.EdgeFunctionClient
import app.repository.Event
import app.repository.EventsPage
import app.repository.FetchLocations
import app.repository.SavedLocation
import app.repository.SupabaseRepository
import app.repository.hasStripeConnect
import app.repository.saveAttendanceCall
import app.repository.updateEventCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.fetchSingleOmega
import tv.privelor.appspace.data.model.EventAttendance
import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.TeamEvent

// The event calls (manage-events, the roster and attendance) under the names the view-models use.

/** A team's events (every team's when [teamId] is blank) as one page. */
suspend fun EdgeFunctionClient.fetchEvents(organizationId: String, teamId: String): Result<EventsPage> =
    fetchPairPsi(organizationId, teamId).map { EventsPage(it, false) }

suspend fun EdgeFunctionClient.fetchEventList(organizationId: String, teamId: String): Result<List<TeamEvent>> =
    fetchPairPsi(organizationId, teamId)

/** The team's roster (manage-org get_members). */
@JvmName("fetchPairEta")
suspend fun EdgeFunctionClient.fetchPairEta(organizationId: String, teamId: String): Result<List<RosterMember>> =
    (this as SupabaseRepository).fetchRoster(organizationId, teamId)

suspend fun EdgeFunctionClient.getTeamMembers(teamId: String): Result<List<RosterMember>> =
    fetchPairEta(OrgContext.currentOrgId() ?: "", teamId)

/** The organization's saved event locations (manage-events get_locations). */
suspend fun EdgeFunctionClient.getSavedLocations(): Result<List<SavedLocation>> =
    FetchLocations(this as SupabaseRepository, OrgContext.currentOrgId() ?: "", null)()

/** The organization's saved event locations for a team (manage-events get_locations). */
suspend fun EdgeFunctionClient.fetchPairNu(organizationId: String, teamId: String?): Result<List<SavedLocation>> =
    FetchLocations(this as SupabaseRepository, organizationId, teamId)()

/** The opponents the team has played or will play, from its games. */
suspend fun EdgeFunctionClient.getOpponents(teamId: String): Result<List<String>> =
    fetchPairPsi(OrgContext.currentOrgId() ?: "", teamId).map { events ->
        events.mapNotNull { it.awayTeamName?.takeIf(String::isNotBlank) }.distinct().sorted()
    }

suspend fun EdgeFunctionClient.hasStripeConnect(organizationId: String): Boolean =
    with(this as SupabaseRepository) { hasStripeConnect(organizationId) }

/**
 * Creates an event (manage-events create). [days] and [until] give a weekly recurrence, sent
 * only for other types than games.
 */
suspend fun EdgeFunctionClient.createEvent(
    organizationId: String, teamId: String?, type: String, title: String?, awayTeamName: String?, startTime: String,
    endTime: String?, location: String?, locationAddress: String?, notes: String?, arrivalTime: String?, uniform: String?,
    ppvEnabled: Boolean, ppvPriceCents: Int?, streamerUserId: String?, isPublic: Boolean?, days: List<String>?, until: String?,
): Result<Event> = CreateEventFunction(
    type, days, until, ppvEnabled, this as SupabaseRepository, organizationId, teamId, title, awayTeamName, startTime,
    endTime, location, locationAddress, notes, arrivalTime, uniform, ppvPriceCents, streamerUserId, isPublic,
)()

/**
 * Creates an event as the editor's save sends it (visibility as the public flag, then the repeat); the
 * manage-events request has no description or home-side field, and its answer carries no count of repeats.
 */
suspend fun EdgeFunctionClient.createEvent(
    organizationId: String, teamId: String?, type: String, title: String?, awayTeamName: String?, startTime: String,
    endTime: String?, location: String?, locationAddress: String?, description: String?, arrivalTime: String?, notes: String?,
    ppvEnabled: Boolean, ppvPriceCents: Int?, isPublic: Boolean, days: List<String>?, until: String?, isHome: Boolean?,
): Result<app.repository.CreateEventResult> = createEvent(
    organizationId, teamId, type, title, awayTeamName, startTime, endTime, location, locationAddress, notes, arrivalTime, null,
    ppvEnabled, ppvPriceCents, null, isPublic, days, until,
).map { app.repository.CreateEventResult(it, null) }

/** Updates an event's fields (manage-events update); null fields stay as they are. */
suspend fun EdgeFunctionClient.updateEvent(
    eventId: String, title: String?, awayTeamName: String?, startTime: String?, endTime: String?, location: String?,
    locationAddress: String?, uniform: String?, notes: String?, ppvEnabled: Boolean?, ppvPriceCents: Int?, isPublic: Boolean?,
): Result<TeamEvent> = (this as SupabaseRepository).updateEventCall(
    eventId, title, awayTeamName, startTime, endTime, location, locationAddress, uniform, notes, ppvEnabled, ppvPriceCents,
    null, null, isPublic,
)

suspend fun EdgeFunctionClient.fetchEventAttendance(eventId: String): Result<List<EventAttendance>> =
    AttendanceFetcher(this as SupabaseRepository, eventId).fetch()

suspend fun EdgeFunctionClient.saveAttendance(eventId: String, rosterId: String, status: String): Result<Unit> =
    saveAttendanceCall(this as SupabaseRepository, OrgContext.currentOrgId() ?: "", eventId, rosterId, status)

suspend fun EdgeFunctionClient.fetchRoster(organizationId: String, teamId: String): Result<List<RosterMember>> =
    fetchPairEta(organizationId, teamId)

/** The signed-in parent's children on the roster (manage-org get_children). */
suspend fun EdgeFunctionClient.fetchChildren(organizationId: String): Result<List<RosterMember>> =
    EdgeFunctionCall3(this, organizationId)()

// The event detail's loads under the names its view-model calls.
suspend fun EventDetailViewModel.loadUserRole() = LoadUserRoleAction(this).run()

suspend fun EventDetailViewModel.checkStripeConnectContinuation() = CheckStripeConnectContinuation(this).run()

/** Loads the RSVPs, then picks out the signed-in member's own. */
suspend fun EventDetailViewModel.loadAttendanceContinuation() {
    LoadAttendanceContinuation(this).run()
    val me = authRepository.userId
    _state.update { s -> s.copy(myRsvpStatus = s.attendanceMembers.firstOrNull { it.userId != null && it.userId == me }?.let { s.attendanceByRoster[it.id] }) }
}

suspend fun EventDetailViewModel.eventDetailRefreshJob() = refreshFromServer()

fun EventDetailViewModel.refresh() {
    loadEvent()
    viewModelScope.launch(Dispatchers.IO) { refreshFromServer() }
}

/** The scoring screen's view-model is the event detail's. */
typealias ScoringViewModel = EventDetailViewModel

suspend fun EventDetailViewModel.streamerNameLoader(userId: String) = loadStreamerName(userId)

suspend fun EventDetailViewModel.statisticianNameLoader(userId: String) = loadStatisticianName(userId)

/** Saves a roster member's RSVP for the event, one save at a time, then reloads the attendance. */
fun EventDetailViewModel.setAttendance(rosterId: String, status: String) {
    if (rosterId.isBlank() || mutableState.value.savingRosterId != null) return
    mutableState.update { it.copy(savingRosterId = rosterId, attendanceSaveError = null) }
    viewModelScope.launch(Dispatchers.IO, block = SaveRsvpCoroutine(this, rosterId, status, null))
}

/** Deletes the event (manage-events delete) and drops it from the cache; [onResult] gets null or the error, on the main thread. */
fun EventDetailViewModel.deleteEvent(onResult: (Throwable?) -> Unit) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { repository.fetchSingleOmega(eventId) }
        result.onSuccess { eventStore.replaceEvents(eventStore.events.values.filter { it.id != eventId }) }
        onResult(result.exceptionOrNull())
    }
}

/** Sets one of the event's streamer, scorer or opponent (manage-events update). */
suspend fun EdgeFunctionClient.updateEvent(
    eventId: String, streamerUserId: String? = null, scorerUserId: String? = null, opponentName: String? = null,
): Result<TeamEvent> = (this as SupabaseRepository).updateEventCall(
    eventId, null, opponentName, null, null, null, null, null, null, null, null, streamerUserId, scorerUserId, null,
)
