package app.roster

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.DevelopmentNotesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The development inbox and the send of a player's development areas and note to the family. */
class AccountViewModel(val repository: DevelopmentNotesApi) : ViewModel() {
    val _state = MutableStateFlow(DevInboxUiState())
    val state: StateFlow<DevInboxUiState> = _state
    val formState = MutableStateFlow(DevSendUiState())

    fun loadInbox() {
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch { LoadProfileCoroutine(this@AccountViewModel).invoke(this) }
    }

    /** Loads the inbox again. */
    fun refresh() = loadInbox()

    /** Starts a send for [rosterId]; a send for another player starts from an empty form. */
    fun startSend(rosterId: String, name: String) {
        formState.update { if (it.playerRosterId == rosterId) it.copy(playerName = name) else DevSendUiState(playerRosterId = rosterId, playerName = name) }
        loadHistory()
    }

    /** Loads the player's earlier sends. */
    private fun loadHistory() {
        formState.update { it.copy(historyLoading = true) }
        viewModelScope.launch { LoadTeamCoroutine(this@AccountViewModel, formState.value.playerRosterId)(this) }
    }

    fun toggleArea(area: String) =
        formState.update { it.copy(selectedAreas = if (area in it.selectedAreas) it.selectedAreas - area else it.selectedAreas + area) }

    fun setNote(note: String) = formState.update { it.copy(note = note, sent = false) }

    /** The first commit's send (ActionDispatcher case 1): nothing is sent without an area, a note and a player. */
    fun send() {
        ActionDispatcher(0, this, AccountViewModel::class.java, "send", "send()V", 0, 1).invoke()
    }

    /** Marks the send done once the backend has taken it. */
    fun submitCode() {
        formState.update { it.copy(sent = true, historyLoading = false) }
        loadHistory()
    }
}
