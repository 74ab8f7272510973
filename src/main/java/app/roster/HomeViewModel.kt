package app.roster

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.EdgeFunctionClient
import app.repository.HeroPhotoUpload
import app.repository.SupabaseRepository
import app.state.TeamEventCache
import app.state.TeamStateManager
import app.stream.StreamSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Home tab: the selected team's header and its live, upcoming and archived events. It follows the
 * team selection, and loads the events again whenever the selected team changes.
 */
class HomeViewModel(
    val repository: EdgeFunctionClient,
    val eventStore: TeamEventCache,
    val authRepository: AuthRepository,
    val teamStateManager: TeamStateManager,
) : ViewModel() {
    internal val _uiState = MutableStateFlow(
        HomeUiState(
            teamName = "", sport = "", firstName = "",
            liveEvents = emptyList(), upcomingEvents = emptyList(), archivedGames = emptyList(),
            isLoading = true, isRefreshing = false, error = null, currentUserId = authRepository.userId,
            heroPhotoUrl = null, userRole = null, heroUploading = false, loadError = LoadError.NONE,
        )
    )
    val uiState: MutableStateFlow<HomeUiState> get() = _uiState

    init {
        viewModelScope.launch {
            combine(teamStateManager.selectedTeamId, teamStateManager.tick) { id, _ -> id }.collect {
                val team = teamStateManager.getSelectedTeam()
                _uiState.update {
                    it.copy(teamName = team?.name.orEmpty(), sport = team?.sport.orEmpty(), heroPhotoUrl = team?.heroPhotoUrl, error = null)
                }
                loadData()
            }
        }
        viewModelScope.launch { loadRole() }
        viewModelScope.launch { ObserveTeamJob(this@HomeViewModel)() }
    }

    /** The signed-in member's role in the organization, which lets staff manage the game film. */
    private suspend fun loadRole() {
        val org = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        repository.fetchRole(org).onSuccess { role -> _uiState.update { it.copy(userRole = role) } }
    }

    /** Removes an archived game's film. */
    fun deleteFilm(eventId: String) {
        viewModelScope.launch { deleteFilmCoroutine(eventId) }
    }

    /** Makes a picked photo the selected team's hero photo; the teams are reloaded to show it. */
    suspend fun uploadHeroPhoto(bytes: ByteArray) {
        _uiState.update { it.copy(heroUploading = true) }
        HeroPhotoUpload(repository as SupabaseRepository).upload(teamStateManager.selectedTeamId.value.orEmpty(), bytes)
            .onSuccess { teamStateManager.loadTeams() }
        _uiState.update { it.copy(heroUploading = false) }
    }

    /** A tap on the Home list's create button, emitted for the screen that opens the event editor (the built Home screen draws no such list yet). */
    val createEventRequests = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun createEvent() {
        createEventRequests.tryEmit(Unit)
    }

    /** Loads the archived games again, showing the list's loading row meanwhile. */
    fun loadMoreArchived() {
        viewModelScope.launch {
            _uiState.update { it.copy(isPaginatingArchived = true) }
            loadData()
            _uiState.update { it.copy(isPaginatingArchived = false) }
        }
    }

    /** Loads the team's events again when the team selection changes. */
    fun refreshEventDetail() = refresh()

    /** Loads the events again, showing the pull-to-refresh indicator meanwhile. */
    fun refresh() {
        viewModelScope.launch {
            _uiState.update { it.copy(isRefreshing = true) }
            loadData()
            _uiState.update { it.copy(isRefreshing = false) }
        }
    }
}
