package app.solrano

import Lc.StreamSession
import Yc.EmptyReviewsState
import Yc.ErrorState
import Yc.LoadingState
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

internal class LoadFilmCoroutine(private val viewModel: StreamViewModel, private val filmId: String) {
    suspend fun invoke() {
        // The loading state shows only on a first load. A reload with a film already present keeps
        // that film on screen.
        if (viewModel.state.value.film == null) {
            viewModel.state.update { it.copy(state = LoadingState) }
        }
        val teamId =
            StreamSession.sessionOrgOverride ?: "00000000-0000-0000-0000-000000000000"
        val response = viewModel.repository.getFilm(
            teamId,
            filmId,
            null
        )
        // Film and tags are replaced together, so they always come from the same response.
        response.getOrNull()?.let { data ->
            viewModel.state.update { it.copy(state = EmptyReviewsState, film = data.film, tags = data.tags) }
        }
        response.exceptionOrNull()?.let { error ->
            Sentry.captureException(error)
            viewModel.sessionTracker.logEvent(
                name = "stream:film_room_load_failed",
                properties = mapOf(
                    "event_id" to filmId,
                    "error" to (error.message ?: "unknown")
                ),
                severity = "error",
                source = "android:stream"
            )
            // The error screen appears only when nothing has loaded yet. A failed refresh keeps
            // the previous film visible.
            if (viewModel.state.value.film == null) {
                viewModel.state.update {
                    it.copy(
                        state = ErrorState(
                            message = "Couldn't load this film. Pull to retry."
                        )
                    )
                }
            }
        }
    }
}
