/*
 * Loads one film through the view model's repository and writes the result into the shared state
 * flow. LoadingState is shown only while no film is on screen yet, so a reload keeps the current
 * film visible. Success sets EmptyReviewsState with the returned film and tags. Failure is sent to
 * Sentry and the session tracker. ErrorState replaces the screen only if there is still no film to
 * show.
 */
package app.solrano

import app.stream.StreamSession
import app.stream2.EmptyReviewsState
import app.stream2.ErrorState
import app.stream2.LoadingState
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

internal class LoadFilmCoroutine(private val viewModel: StreamViewModel, private val filmId: String) {
    suspend fun invoke() {
        // Skipping the spinner when a film exists lets a refresh run behind the content already
        // shown.
        if (viewModel.state.value.film == null) {
            viewModel.state.update { it.copy(state = LoadingState) }
        }
        val teamId =
            StreamSession.sessionOrgOverride ?: "00000000-0000-0000-0000-000000000000"
        val response = viewModel.repository.fetchFilm(
            teamId,
            filmId,
            null
        )
        response.getOrNull()?.let { data ->
            viewModel.state.update { it.copy(state = EmptyReviewsState, film = data.film, tags = data.tags) }
        }
        response.exceptionOrNull()?.let { error ->
            Sentry.captureException(error)
            viewModel.sessionTracker.logEvent(
                event = "stream:film_room_load_failed",
                detail = mapOf(
                    "event_id" to filmId,
                    "error" to (error.message ?: "unknown")
                ),
                level = "error",
                source = "android:stream"
            )
            // A failed refresh leaves an already loaded film on screen instead of an error.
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
