package app.filmdetail

import app.repository.fetchFilmGallery
import app.stream.StreamSession
import film.FilmLoadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Searches the organization's film gallery for [viewModel]'s query and puts the films or the error in its state. */
class GallerySearchLambda(val viewModel: FilmGalleryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState
        state.update { it.copy(status = FilmLoadStatus.LOADING) }
        val org = StreamSession.getOrCreateSessionOrg() ?: "00000000-0000-0000-0000-000000000000"
        viewModel.repository.fetchFilmGallery(org, null, state.value.query)
            .onSuccess { films -> state.update { it.copy(items = films, status = FilmLoadStatus.LOADED, errorMessage = null) } }
            .onFailure { e -> state.update { it.copy(status = FilmLoadStatus.NETWORK_ERROR, errorMessage = e.message) } }
    }
}
