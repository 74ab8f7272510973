package app.filmdetail

import C.a1_2
import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.auth2.AppDispatchers
import app.auth2.StreamAction
import app.repository.EdgeFunctionClient
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.privelor.appspace.data.model.FilmTag
import tv.privelor.appspace.data.model.RosterRoles

/**
 * Per-screen ViewModel owning its StateFlow<FilmDetailUiState>.
 *
 * HLS MediaSource creation lives here.
 *
 * Staff DEVELOPMENT tagging: if the role is staff, loads the DEVELOPMENT roster.
 */
class FilmDetailViewModel(
    private val appContext: Context,
    private val repository: EdgeFunctionClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing argument becomes "", which the film load reports as "Missing film id" and which
     * skips the staff load.
     */
    val eventId: String = savedStateHandle["eventId"] ?: ""
    /**
     * A blank or "-" argument is treated as no prid and passed on as null.
     */
    val prid: String? = savedStateHandle.get<String>("prid").takeUnless { it.isNullOrBlank() || it == "-" }

    private val _uiState = MutableStateFlow(
        FilmDetailUiState(
            film = null,
            tags = emptyList(),
            isLoading = true,
            error = null,
            isStaff = false,
            players = emptyList(),
            showDevTagDialog = false,
            devTagSeconds = 0.0,
            selectedDevPlayerId = null,
            selectedDevAreas = emptySet(),
            devNote = "",
            isSavingDevTag = false,
            devTagError = null,
        )
    )
    val uiState: MutableStateFlow<FilmDetailUiState> = _uiState

    /**
     * Released and cleared both in onCleared and before each new setup, so at most one instance is
     * held.
     */
    var player: j2.A_2? = null
        private set

    init {
        loadFilm()

        // Staff DEVELOPMENT tagging context; a failed role fetch is ignored.
        if (eventId.isNotBlank()) {
            app.roster.ActionDispatcher(0, this, FilmDetailViewModel::class.java, "loadStaffContext", "loadStaffContext()V", 0, 8).invoke()
        }
    }

    /** The staff DEVELOPMENT roster, loaded when the role is staff. */
    internal suspend fun loadStaffContext() {
        val org = StreamSession.getOrCreateSessionOrg() ?: "00000000-0000-0000-0000-000000000000"
        val role = repository.fetchRole(org).getOrNull()
        // Staff context is loaded alongside the film load in either order; each update
        // copies only its own fields, so neither overwrites the other.
        if (!RosterRoles.isStaff(role)) return
        repository.fetchWithSession(eventId, StreamAction.DEVELOPMENT).onSuccess { devTriple ->
            _uiState.update { it.copy(isStaff = true, players = devTriple.players.map { p -> p.rosterId }) }
        }.onFailure { roster404 ->
            Log.w("FilmDetailVM", "loadStaffContext roster fetch failed", roster404)
            // fetchRole already confirmed staff — keep isStaff=true, players stays as it was.
            _uiState.update { it.copy(isStaff = true) }
        }
    }

    /** Loads the film and its tags, and starts the player on the film's video. */
    fun loadFilm() {
        viewModelScope.launch(AppDispatchers.background) {
            _uiState.update { it.copy(isLoading = true, error = null) }
            if (eventId.isBlank()) {
                _uiState.update { it.copy(isLoading = false, error = "Missing film id") }
                return@launch
            }
            val org = StreamSession.getOrCreateSessionOrg() ?: "00000000-0000-0000-0000-000000000000"
            repository.fetchTripleDelta(org, eventId, prid).onSuccess { resp ->
                _uiState.update {
                    it.copy(
                        film = resp.film,
                        tags = resp.tags,
                        isLoading = false,
                        error = null,
                    )
                }
                val url = resp.film?.hlsUrl
                // The film and tags stay on screen even without a URL; only the error is set.
                if (url != null) {
                    // The player is built and driven on the main thread, the one it is used on.
                    withContext(Dispatchers.Main) { setupPlayer(url) }
                } else {
                    _uiState.update { it.copy(error = "This film has no playable video yet.") }
                }
            }.onFailure { e ->
                Log.e("FilmDetailVM", "loadFilm failed", e); Sentry.captureException(e)
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "Couldn't load film") }
            }
        }
    }

    /**
     * Seeks the player to the tag's position, clamped at 0.
     */
    fun seekToTag(tag: FilmTag) {
        // Does nothing until setupPlayer has succeeded.
        val p = player ?: return
        val ms = maxOf(tag.seekMs, 0L)
        p.I0(ms, 5)
        p.u1(true)
    }

    /**
     * Saves a DEVELOPMENT "dev_area" tag at the state's devTagSeconds; a blank note is sent as null.
     * Refreshes the tag list on success, reports to Sentry on error.
     */
    suspend fun addGameTag(devArea: String, note: String, state: FilmDetailUiState) {
        val devNote = note.takeIf { it.isNotBlank() }
        // Time comes from the state passed in, not the current flow value.
        val matchTime = state.devTagSeconds
        repository.invokeEdgeFunction(
            eventId = eventId,
            tagType = "dev_area",
            devArea = devArea,
            devNote = devNote,
            matchTime = matchTime,
            streamAction = StreamAction.DEVELOPMENT,
            playerRosterId = state.selectedDevPlayerId,
        ).onSuccess {
            // This clears isSavingDevTag but never sets it; the caller sets it before calling.
            _uiState.update { it.copy(showDevTagDialog = false, isSavingDevTag = false, devTagError = null) }
            // Refresh the tag list so the new tag appears immediately.
            viewModelScope.launch(AppDispatchers.background) {
                val org = StreamSession.getOrCreateSessionOrg() ?: "00000000-0000-0000-0000-000000000000"
                repository.fetchTripleDelta(org, eventId, prid)
                    .onSuccess { delta -> _uiState.update { it.copy(tags = delta.tags) } }
                    .onFailure { refreshErr -> Log.w("FilmDetailVM", "refreshTags failed", refreshErr) }
            }
        }.onFailure { e ->
            Log.e("FilmDetailVM", "dev_area addGameTag failed", e); Sentry.captureException(e)
            // The dialog stays open so the user can retry with the same selection.
            _uiState.update { it.copy(isSavingDevTag = false, devTagError = e.message ?: "Tag didn't save — try again") }
        }
    }

    fun seekTo(tag: FilmTag) = seekToTag(tag)

    fun releasePlayer() {
        player?.o1()
        player = null
    }

    /** Opens the dev-tag dialog at the player's position, paused, with no player or area chosen ([app.roster.ActionDispatcher] 9). */
    fun openDevTagDialog() {
        app.roster.ActionDispatcher(0, this, FilmDetailViewModel::class.java, "openDevTagDialog", "openDevTagDialog()V", 0, 9).invoke()
    }

    fun selectDevPlayer(playerId: String) = _uiState.update { it.copy(selectedDevPlayerId = playerId) }

    fun toggleDevArea(area: String) = _uiState.update {
        it.copy(selectedDevAreas = if (area in it.selectedDevAreas) it.selectedDevAreas - area else it.selectedDevAreas + area)
    }

    fun updateDevNote(note: String) = _uiState.update { it.copy(devNote = note) }

    fun dismissDevTagDialog() {
        app.roster.ActionDispatcher(0, this, FilmDetailViewModel::class.java, "dismissDevTagDialog", "dismissDevTagDialog()V", 0, 11).invoke()
    }

    /** Saves one tag for the chosen player: its areas joined, and the note after them ([app.roster.ActionDispatcher] 10). */
    fun saveDevTag() {
        app.roster.ActionDispatcher(0, this, FilmDetailViewModel::class.java, "saveDevTag", "saveDevTag()V", 0, 10).invoke()
    }

    override fun onCleared() {
        super.onCleared()
        player?.o1()
        player = null
    }

    private fun setupPlayer(hlsUrl: String) {
        // Release any existing player before creating a new one.
        player?.o1()
        // Nulled before setup so a failure below leaves no stale player.
        player = null
        try {
            val p = j2.o_2(appContext).a()
            val ds = a1_2(7)
            val hlsSource = HlsMediaSource.Factory(ds).c(c2.w_2.b(hlsUrl))
            p.E1()
            p.E1()
            p.s1(listOf(hlsSource))
            p.n1()
            p.u1(false)
            // Assigned only after every setup call succeeds; on an exception player stays null.
            player = p
        } catch (e: Exception) {
            Log.e("FilmDetailVM", "setupPlayer failed", e); Sentry.captureException(e)
            _uiState.update { it.copy(error = "Couldn't start the player.") }
        }
    }
}
