/*
 * Holds the stream screen state in a MutableStateFlow and drives loading and marker saving.
 * selectEvent records the event id and starts film loading, then roster loading, on the IO
 * dispatcher. onSaveMarker sets the saving flag and hands off to saveFilmMarker, which reads
 * eventId and writes back into _state.
 */
package app.solrano

import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.repository.SupabaseRepository
import app.state.TeamStateManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StreamViewModel(
    val repository: SupabaseRepository,
    val sessionTracker: SessionTracker,
    val teamStateManager: TeamStateManager,
) : ViewModel() {

    /**
     * _state is public so saveFilmMarker can update it; state is the same flow object, not a
     * read-only view.
     */
    val _state = MutableStateFlow(SolraNoUiState())
    val state = _state

    /**
     * Only selectEvent changes this; saveFilmMarker reads it for the request and the reload.
     */
    var eventId = ""
        private set

    fun selectEvent(eventId: String) {
        this.eventId = eventId
        _state.update { it.copy(teamSport = teamStateManager.getSelectedTeam()?.sport) }
        viewModelScope.launch(AppDispatchers.IO) {
            // The two loads share one coroutine, so roster loading starts only after the film load
            // returns.
            LoadFilmCoroutine(this@StreamViewModel, eventId).invoke()
            LoadRosterCoroutine(this@StreamViewModel).invoke()
        }
    }

    /** Opens the add-marker sheet with no error from an earlier save. */
    fun onAddMarkerClick() = _state.update { it.copy(addMarkerSheetOpen = true, saveError = null) }

    fun onDismissMarkerSheet() = _state.update { it.copy(addMarkerSheetOpen = false) }

    /** Saves a marker of [tagType] on [playerId] with [note]; the sheet shows "Saving…" until it answers. */
    fun onSaveMarker(playerId: String, tagType: String, note: String) {
        // The flag is set before the launch, so the sheet shows saving at once.
        _state.update { it.copy(isSavingMarker = true, saveError = null) }
        viewModelScope.launch(AppDispatchers.IO) { saveFilmMarker(this@StreamViewModel, playerId, tagType, note) }
    }
}
