package film

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.repository.EdgeFunctionClient
import app.filmdetail.GallerySearchLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tv.privelor.appspace.data.model.FilmGalleryItem

enum class FilmLoadStatus { LOADING, LOADED, NETWORK_ERROR }

/** The gallery's films for the current search [query]. */
data class FilmGalleryState(
    val query: String = "",
    val items: List<FilmGalleryItem> = emptyList(),
    val status: FilmLoadStatus = FilmLoadStatus.LOADING,
    val errorMessage: String? = null,
)

/** The organization's archived game film (manage-film gallery), searched by title or opponent. */
class FilmGalleryViewModel(val repository: EdgeFunctionClient) : ViewModel() {
    val uiState = MutableStateFlow(FilmGalleryState())
    val state: StateFlow<FilmGalleryState> = uiState.asStateFlow()
    var searchJob: Job? = null

    init {
        refresh()
    }

    /** Keeps the query and searches again, cancelling a search still running. */
    fun onQueryChange(query: String) {
        uiState.update { it.copy(query = query) }
        refresh()
    }

    fun refresh() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(AppDispatchers.background, block = GallerySearchLambda(this))
    }
}
