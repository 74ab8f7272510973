/*
 * Backs an event detail screen. It reads the event id from saved state and fills the UI state from
 * the cached event at once. It then starts background work on the IO dispatcher: role lookup, a
 * connect check, attendance loading and a refresh job. Every change goes through `_state.update {
 * copy(...) }`, so each writer changes only its own fields. Readers should use the read-only
 * `state`.
 */
package app.roster

import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import app.state.TeamEventCache
import app.streaming.Analytics
import app.streaming.StreamingService
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import tv.privelor.appspace.data.model.TeamEvent

// ---------------------------------------------------------------------------
// ViewModel
// ---------------------------------------------------------------------------

class EventDetailViewModel(
    val eventStore: TeamEventCache,
    val authRepository: AuthRepository,
    val repository: EdgeFunctionClient,
    internal val streamingService: StreamingService,
    savedStateHandle: SavedStateHandle
) : EventViewModel(Hb.g0_2(MutableStateFlow(EventDetailUiState()))) {

    /**
     * A missing key becomes an empty string, and a blank id skips attendance loading, analytics
     * and the refresh job.
     */
    override val eventId: String = savedStateHandle.get<String>("eventId") ?: ""

    internal val _state = mutableState.real
    /** Read-only UI state. */
    val state: StateFlow<EventDetailUiState> = _state.asStateFlow()
    /**
     * This exposes the same mutable flow as `_state`, so callers can write UI state directly,
     * unlike through `state`.
     */
    val uiState: MutableStateFlow<EventDetailUiState> get() = _state

    init {
        // This runs synchronously before any background load, so cached data shows at once. A
        // cache miss passes null, which clears the event, role flags and names.
        applyEvent(eventStore.events[eventId])
        viewModelScope.launch(Dispatchers.IO) { loadUserRole() }
        viewModelScope.launch(Dispatchers.IO) { checkStripeConnectContinuation() }
        loadEvent()
        if (eventId.isNotBlank()) {
            val props = mapOf<String, Any?>("event_id" to eventId)
            // Empty property maps are sent as no properties at all.
            val json = if (props.isNotEmpty()) {
                JSONObject().apply {
                    for ((key, value) in props) {
                        put(key, value ?: JSONObject.NULL)
                    }
                }
            } else {
                null
            }
            // When `mixpanel` is null, the safe call skips tracking without error.
            Analytics.mixpanel?.track("Event Viewed", json)
        }
        if (eventId.isNotBlank()) {
            // The refresh job starts only for a non-blank id, after the first attendance load has
            // been launched.
            viewModelScope.launch(Dispatchers.IO) { eventDetailRefreshJob() }
        }
    }

    fun applyEvent(e: TeamEvent?) {
        val meId = authRepository.userId
        // `update` replaces the value atomically, so copies made here do not discard fields
        // changed by other coroutines.
        _state.update {
            // The null checks stop a missing assignee from matching a null user id. A price of
            // 1250 cents becomes "12.50", and no price becomes "".
            it.copy(
                event                = e,
                isDesignatedStreamer = e?.streamerUserId != null && e.streamerUserId == meId,
                // Keep the name until the profile resolves, but drop it if the streamer was unassigned.
                streamerName         = if (e?.streamerUserId == null) null else it.streamerName,
                isDesignatedScorer   = e?.scorerUserId != null && e.scorerUserId == meId,
                // Keep name until profile resolves, but clear it if the scorer was unassigned.
                scorerName           = if (e?.scorerUserId == null) null else it.scorerName,
                ppvEnabled           = e?.ppvEnabled   ?: false,
                ppvPriceDollars      = e?.ppvPriceCents?.let { "%.2f".format(it / 100.0) } ?: ""
            )
        }
        // Each `applyEvent` call with an assigned streamer or scorer launches a fresh name lookup.
        e?.streamerUserId?.let { sid ->
            viewModelScope.launch(Dispatchers.IO) { streamerNameLoader(sid) }
        }
        e?.scorerUserId?.let { did ->
            viewModelScope.launch(Dispatchers.IO) { statisticianNameLoader(did) }
        }
    }

    /**
     * Only the reset-stream confirmation flag is cleared, and all other state is kept.
     */
    override fun resetState() { _state.update { it.copy(showResetStreamConfirm = false) } }

    fun loadEvent() {
        if (eventId.isBlank()) return
        // The loading flag is set and the old error cleared before the coroutine starts, so the UI
        // shows loading at once.
        _state.update { it.copy(isLoadingAttendance = true, attendanceLoadError = null) }
        viewModelScope.launch(Dispatchers.IO) { loadAttendanceContinuation() }
    }

    override fun refreshIfEmpty() {
        // The roster is fetched only while it is empty, so later calls keep the existing members.
        if (_state.value.rosterMembers.isEmpty()) {
            viewModelScope.launch(Dispatchers.IO) { filterRosterCoroutine() }
        }
    }

}
