/*
 * Backs the event create and edit form with one MutableStateFlow of EventDetailState. If the saved
 * state carries an eventId that the cache holds, the form is seeded from that event. Four
 * background loads then fill in the team members, Stripe Connect status, saved locations and
 * opponents. Form edits go through update, pay-per-view is gated by setPpvEnabled, and
 * isSaveEnabled checks the form before saving. The extensions at the end give the team manager
 * other names and pick the weekday code for a start date.
 */
package app.roster

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import app.state.TeamEventCache
import app.state.TeamStateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.EventType
import app.auth.OrgContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import tv.privelor.appspace.data.model.parseISO8601

@HiltViewModel
class EventEditorViewModel @Inject constructor(
    val repository: EdgeFunctionClient,
    authRepository: AuthRepository,
    private val eventStore: TeamEventCache,
    private val teamStateManager: TeamStateManager,
    savedStateHandle: SavedStateHandle
) : ScheduleViewModel(Hb.g0_2(MutableStateFlow(CreateEventUiState()))), EventDetailFlowHolder {

    companion object {
        /**
         * This list is indexed by Calendar.DAY_OF_WEEK minus one, and Sunday is 1, so it must
         * start with SU for keysFor to map dates correctly.
         */
        val DAY_CODES = listOf("SU", "MO", "TU", "WE", "TH", "FR", "SA")
    }

    /**
     * The state override returns this same flow, so what update, reset and the loads write is what
     * EventDetailFlowHolder readers see.
     */
    private val _uiState = uiState.real
    override val state: MutableStateFlow<EventDetailState> get() = _uiState

    /** The team selection that the editor's loads read. */
    val stateManager: TeamStateManager get() = teamStateManager

    init {
        // Edit mode needs the id both in the saved state and in the cache; otherwise the form
        // stays a blank create form.
        savedStateHandle.get<String>("eventId")?.let { eventId ->
            eventStore.events[eventId]?.let { event ->
                _uiState.update {
                    // Null fields become empty strings or false. A missing end time becomes start
                    // plus 90 × 60,000 ms, so an 18:00 start ends at 19:30. ppvPriceCents 1250
                    // shows as "12.50".
                    it.copy(
                        eventType = event.eventTypeEnum,
                        title = event.title ?: "",
                        awayTeamName = event.awayTeamName ?: "",
                        startTime = event.startDate,
                        endTime = event.endTime?.let { parseISO8601(it) } ?: Date(event.startDate.time + 90 * 60_000L),
                        isPublic = event.isPublic ?: false,
                        location = event.location ?: "",
                        locationAddress = event.locationAddress ?: "",
                        notes = event.notes ?: "",
                        uniform = event.uniform ?: "",
                        ppvEnabled = event.ppvEnabled ?: false,
                        ppvPriceDollars = event.ppvPriceCents?.let { cents -> "%.2f".format(cents / 100.0) } ?: "",
                        streamerUserId = event.streamerUserId,
                        isEditing = true,
                        editEventId = eventId
                    )
                }
            }
        }

        // The loads run in parallel, and each one updates only its own fields, so the order they
        // finish in does not matter. The team-based loads stop when no team is selected, and a
        // failed load leaves its field at the default.
        viewModelScope.launch(Dispatchers.IO) {
            val teamId = teamStateManager.selectedTeamId.value ?: return@launch
            repository.getTeamMembers(teamId).onSuccess { members ->
                _uiState.update { it.copy(rosterMembers = members) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val hasConnect = repository.hasStripeConnect(orgId())
            // A ppvEnabled value carried over from an edited event survives only when Connect
            // exists, the same rule that setPpvEnabled applies.
            _uiState.update { it.copy(hasStripeConnect = hasConnect, ppvEnabled = it.ppvEnabled && hasConnect) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSavedLocations().onSuccess { locations ->
                _uiState.update { it.copy(savedLocations = locations) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val teamId = teamStateManager.selectedTeamId.value ?: return@launch
            repository.getOpponents(teamId).onSuccess { opponents ->
                _uiState.update { it.copy(opponentSuggestions = opponents) }
            }
        }
    }

    private fun orgId(): String = OrgContext.currentOrgId() ?: ""

    fun update(change: (EventDetailState) -> EventDetailState) = _uiState.update(change)

    /** Turns pay-per-view on or off; it stays off while the organization has no Stripe Connect account. */
    fun setPpvEnabled(enabled: Boolean) {
        // For example, setPpvEnabled(true) while hasStripeConnect is false stores false.
        _uiState.update { it.copy(ppvEnabled = enabled && it.hasStripeConnect) }
    }

    /** The event cache that a save puts the saved event into. */
    val eventCache: TeamEventCache get() = eventStore

    /** The team selection that a new event is created for. */
    val teamSession: TeamStateManager get() = teamStateManager

    /** Loads the team's events into the cache again, so the schedule shows what a partial save left. */
    suspend fun resetStream() {
        val teamId = teamStateManager.selectedTeamId.value ?: return
        // On failure the cache keeps what it had.
        repository.fetchEventList(orgId(), teamId).onSuccess { events -> eventStore.replaceEvents(events) }
    }

    override fun reset() {
        // Only the error and the saving flag are cleared; everything else the user entered stays.
        _uiState.update { it.copy(error = null, isSaving = false) }
    }

    override fun isSaveEnabled(): Boolean {
        val state = _uiState.value
        // Recurrence needs at least one day only for a new non-game event with recurrence on;
        // games and edits skip this check.
        val isRecurrenceValid = state.eventType == EventType.GAME || state.isEditing ||
            !state.recurrenceEnabled || state.recurrenceDays.isNotEmpty()
        // A game is named by its opponent, so it needs awayTeamName; other types need a title. For
        // example, a new practice titled "Drills" with recurrence on and no days returns false.
        val isTitleValid = if (state.eventType == EventType.GAME) {
            state.awayTeamName.isNotBlank()
        } else {
            state.title.isNotBlank()
        }
        return isRecurrenceValid && isTitleValid
    }
}

/** The selected team, read as the manager's team selection. */
val TeamStateManager.teamSelection: TeamStateManager get() = this
/**
 * These are aliases for the same manager and its selectedTeamId flow; nothing is copied.
 */
val TeamStateManager.selection: TeamStateManager get() = this
val TeamStateManager.teamId: StateFlow<String?> get() = selectedTeamId

/**
 * The day code of [start]'s weekday (these codes run Sunday first), or null when the days were
 * picked by hand and stay as they are.
 */
fun List<String>.keysFor(start: Date, manuallyEdited: Boolean): Set<String>? =
    if (manuallyEdited) null
    else setOf(this[java.util.Calendar.getInstance().apply { time = start }.get(java.util.Calendar.DAY_OF_WEEK) - 1])
