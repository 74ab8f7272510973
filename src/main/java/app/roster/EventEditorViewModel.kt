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
) : ViewModel() {

    companion object {
        /**
         * Order is Sunday first, so index 0 is "SU" and index 6 is "SA".
         */
        val DAY_CODES = listOf("SU", "MO", "TU", "WE", "TH", "FR", "SA")
    }

    private val _uiState = MutableStateFlow(EventDetailState())
    val uiState: MutableStateFlow<EventDetailState> get() = _uiState

    /** The team selection that the editor's loads read. */
    val stateManager: TeamStateManager get() = teamStateManager

    init {
        // With an "eventId" whose event is in the cache, the form is prefilled and put in edit
        // mode; otherwise it stays a blank new-event form.
        savedStateHandle.get<String>("eventId")?.let { eventId ->
            eventStore.events[eventId]?.let { event ->
                _uiState.update {
                    it.copy(
                        eventType = event.eventTypeEnum,
                        title = event.title ?: "",
                        awayTeamName = event.awayTeamName ?: "",
                        startTime = event.startDate,
                        durationMinutes = event.endTime?.let { ((parseISO8601(it).time - event.startDate.time) / 60000).toInt() } ?: 90,
                        isPublic = event.isPublic ?: false,
                        location = event.location ?: "",
                        locationAddress = event.locationAddress ?: "",
                        notes = event.notes ?: "",
                        uniform = event.uniform ?: "",
                        ppvEnabled = event.ppvEnabled ?: false,
                        ppvPrice = event.ppvPriceCents?.let { cents -> "%.2f".format(cents / 100.0) } ?: "",
                        streamerUserId = event.streamerUserId,
                        isEditing = true,
                        editEventId = eventId
                    )
                }
            }
        }

        // The three loads run independently; a failed one leaves its list at the default, and
        // team-scoped loads are skipped when no team is selected.
        viewModelScope.launch(Dispatchers.IO) {
            val teamId = teamStateManager.selectedTeamId.value ?: return@launch
            repository.getTeamMembers(teamId).onSuccess { members ->
                _uiState.update { it.copy(teamMembers = members) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val hasConnect = repository.hasStripeConnect(orgId())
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
        _uiState.update { it.copy(ppvEnabled = enabled && it.hasStripeConnect) }
    }

    /** Creates or updates the event; on success the form is saved, else it holds the error. */
    fun save() {
        if (!isSaveEnabled() || _uiState.value.isSavePending) return
        _uiState.update { it.copy(isSavePending = true, errorMessage = null) }
        viewModelScope.launch(Dispatchers.IO) {
            val state = _uiState.value
            val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val isGame = state.eventType == EventType.GAME
            val title = if (isGame) null else state.title.trim()
            val opponent = if (isGame) state.awayTeamName.trim() else null
            val start = iso.format(state.startTime)
            val end = iso.format(Date(state.startTime.time + state.durationMinutes * 60_000L))
            val cents = state.ppvPrice.toDoubleOrNull()?.let { (it * 100).toInt() }
            val result = if (state.isEditing && state.editEventId != null) {
                repository.updateEvent(
                    state.editEventId, title, opponent, start, end, state.location.ifBlank { null },
                    state.locationAddress.ifBlank { null }, state.uniform.ifBlank { null }, state.notes.ifBlank { null },
                    state.ppvEnabled, if (state.ppvEnabled) cents else null, state.isPublic,
                )
            } else {
                val days = if (!isGame && state.recurrenceEnabled) DAY_CODES.filter { it in state.recurrenceDays } else null
                val until = days?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(state.recurrenceUntil) }
                repository.createEvent(
                    orgId(), teamStateManager.selectedTeamId.value, state.eventType.raw, title, opponent, start, end,
                    state.location.ifBlank { null }, state.locationAddress.ifBlank { null }, state.notes.ifBlank { null },
                    state.arrivalTime?.takeIf { isGame && state.hasArrivalTime }?.let(iso::format),
                    state.uniform.ifBlank { null }, state.ppvEnabled, if (state.ppvEnabled) cents else null,
                    state.streamerUserId, state.isPublic, days, until,
                )
            }
            result.onSuccess { event ->
                eventStore.putEvent(event)
                reset()
            }.onFailure { e ->
                _uiState.update { it.copy(isSavePending = false, errorMessage = e.message ?: "Couldn't save the event") }
            }
        }
    }

    fun reset() {
        _uiState.update {
            // A pending save becomes isSaved here, and the pending flag and any error are cleared.
            it.copy(errorMessage = null, isSaved = it.isSavePending, isSavePending = false)
        }
    }

    fun isSaveEnabled(): Boolean {
        val state = _uiState.value
        // Only a new, non-game event with recurrence on needs at least one day picked.
        val isRecurrenceValid = state.eventType == EventType.GAME || state.isEditing ||
            !state.recurrenceEnabled || state.recurrenceDays.isNotEmpty()
        // Games are identified by the opponent's name, all other types by their title.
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
 * The day code of [start]'s weekday (these codes run Sunday first), or null when the days were
 * picked by hand and stay as they are.
 */
fun List<String>.keysFor(start: Date, manuallyEdited: Boolean): Set<String>? =
    if (manuallyEdited) null
    else setOf(this[java.util.Calendar.getInstance().apply { time = start }.get(java.util.Calendar.DAY_OF_WEEK) - 1])
