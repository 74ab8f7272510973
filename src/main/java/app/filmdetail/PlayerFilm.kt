package app.filmdetail

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.repository.EdgeFunctionClient
import app.stream.StreamSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.FilmDetail

/** A player's film: its id, the film and its tags once loaded, and the load's progress and error. */
data class PlayerFilmUiState(
    val filmId: String? = null,
    val film: FilmDetail? = null,
    val tags: List<tv.privelor.appspace.data.model.FilmTag> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)

/** Loads a film and its tags by the film's id. */
class PlayerFilmViewModel(private val repository: EdgeFunctionClient) : ViewModel() {
    val uiState = MutableStateFlow(PlayerFilmUiState())

    fun loadFilm(filmId: String) {
        uiState.update { it.copy(filmId = filmId, isLoading = true, error = null) }
        viewModelScope.launch(AppDispatchers.background, block = LoadFilmContinuation(this))
    }

    /** Loads the film of the state's filmId and its tags. */
    internal suspend fun fetchFilm() {
        val filmId = uiState.value.filmId ?: return
        val org = StreamSession.getOrCreateSessionOrg() ?: "00000000-0000-0000-0000-000000000000"
        repository.fetchTripleDelta(org, filmId, null).onSuccess { resp ->
            uiState.update { it.copy(film = resp.film, tags = resp.tags, isLoading = false) }
        }.onFailure { e ->
            Log.e("PlayerFilmVM", "loadFilm failed", e)
            uiState.update { it.copy(isLoading = false, error = e.message ?: "Couldn't load film") }
        }
    }
}
