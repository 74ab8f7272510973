/*
 * Holds the schedule screen's state in one MutableStateFlow, which both this class and
 * scheduleGameAction update. refreshGames fetches events on the IO dispatcher under a 10-second
 * timeout, keeps only upcoming games and publishes them. Timeouts and errors go through
 * reportLoadFailure. resolveTeamId supplies the team for both loading and creating games.
 */
package app.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import app.state.TeamStateManager
import app.stream.StreamSession
import app.stream2.EmptyReviewsState
import app.stream2.ErrorState
import app.stream2.LoadingState
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ScheduleViewModel(
    val authRepository: AuthRepository,
    val repository: EdgeFunctionClient,
    val sessionTracker: SessionTracker,
    val teamStateManager: TeamStateManager,
) : ViewModel() {

    /**
     * Public and mutable so scheduleGameAction can update it directly. It starts in LoadingState
     * with an empty game list.
     */
    val _uiState = MutableStateFlow(ScheduleUiState(LoadingState, emptyList(), false, false, null))
    val uiState: StateFlow<ScheduleUiState> = _uiState.asStateFlow()

    /**
     * The team id scheduled games are tagged with: selected team → the
     * org's first team, else empty.
     */
    fun resolveTeamId(): String =
        (teamStateManager.getSelectedTeam()?.id
            ?: teamStateManager.teams.value.firstOrNull()?.id
            .orEmpty())

    /**
     * The failure is always tracked, but ErrorState replaces the screen only when no games are
     * listed, so a failed refresh keeps existing games visible.
     */
    private fun reportLoadFailure(error: String) {
        sessionTracker.trackEvent("stream:schedule_load_failed", mapOf("error" to error), severity = "error", source = "android:stream")
        if (_uiState.value.upcomingGames.isEmpty()) {
            _uiState.update {
                it.copy(loadState = ErrorState("Couldn't load games."))
            }
        }
    }

    fun refreshGames() {
        viewModelScope.launch(AppDispatchers.io) {
            // The loading state is shown only on a first load, so refreshing a populated list does
            // not hide it.
            if (_uiState.value.upcomingGames.isEmpty()) {
                _uiState.update { it.copy(loadState = LoadingState) }
            }

            // Returns null only if the org lookup, team lookup and fetch together take longer than
            // 10,000 ms.
            val result = withTimeoutOrNull(10_000) {
                val orgId = StreamSession.getSessionOrgOverride()
                    ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
                val teamId = resolveTeamId()
                repository.fetchPairPsi(orgId, teamId)
            }

            if (result == null) {
                reportLoadFailure("timeout")
                return@launch
            }

            result.onSuccess { events ->
                val now = System.currentTimeMillis()
                // Six hours in milliseconds, which is 21,600,000.
                val w6h = 6L * 60L * 60L * 1000L
                // Keeps events that are not over, not actively streaming and have no archive
                // playback id, and that started no more than six hours ago. For example, at 12:00
                // a 07:00 game is kept and a 05:59 game is dropped.
                val upcoming = events
                    .filter { event ->
                        !event.isGameOver
                                && event.streamStatus != "active"
                                && event.muxArchivePlaybackId == null
                    }
                    .filter { it.startDate.time >= now - w6h }
                    .sortedWith(TeamEventComparator())
                // EmptyReviewsState is set on every success, even when the filtered list is empty.
                _uiState.update {
                    it.copy(loadState = EmptyReviewsState, upcomingGames = upcoming)
                }
            }
            result.onFailure { error ->
                Sentry.captureException(error)
                reportLoadFailure(error.message ?: "unknown")
            }
        }
    }

    /** The state as the first commit's games screen reads it. */
    val state: StateFlow<ScheduleUiState> get() = uiState

    /**
     * Same as refreshGames, so it runs the same fetch and filtering.
     */
    fun load() = refreshGames()

    /** Adds the game that the add-game dialog describes. */
    fun onDialogConfirm(opponent: String, startAtIso: String, location: String, isPublic: Boolean) =
        submitGame(this, opponent, startAtIso, location, isPublic)

    /**
     * Only hides the sheet and leaves isAdding and addError as they are.
     */
    fun dismissDialog() = _uiState.update { it.copy(showAddGameSheet = false) }
}
