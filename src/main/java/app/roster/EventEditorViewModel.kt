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

@HiltViewModel
class EventEditorViewModel @Inject constructor(
    private val repository: EdgeFunctionClient,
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
    val uiState: StateFlow<EventDetailState> = _uiState.asStateFlow()

    init {
        // With an "eventId" whose event is in the cache, the form is prefilled and put in edit
        // mode; otherwise it stays a blank new-event form.
        savedStateHandle.get<String>("eventId")?.let { eventId ->
            eventStore.events[eventId]?.let { event ->
                _uiState.update {
                    it.copy(
                        eventType = event.getEventTypeEnum(),
                        title = event.title ?: "",
                        awayTeamName = event.awayTeamName ?: "",
                        startTime = event.startDate,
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
            val teamId = teamStateManager.selectedTeamIdFlow.value ?: return@launch
            repository.getTeamMembers(teamId).onSuccess { members ->
                _uiState.update { it.copy(teamMembers = members) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSavedLocations().onSuccess { locations ->
                _uiState.update { it.copy(savedLocations = locations) }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val teamId = teamStateManager.selectedTeamIdFlow.value ?: return@launch
            repository.getOpponents(teamId).onSuccess { opponents ->
                _uiState.update { it.copy(opponentSuggestions = opponents) }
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
