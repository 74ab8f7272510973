/*
 * Removes the film from archivedGames before calling the repository, then calls loadData on both
 * success and failure, so the optimistic removal is always followed by a reload. On failure, the
 * error message is also put into the UI state and sent to Sentry.
 */
package app.roster

import android.util.Log
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

/**
 * Delete a game film.
 */
suspend fun HomeViewModel.deleteFilmCoroutine(eventId: String) {
    // Optimistically remove from UI
    uiState.update { state ->
        state.copy(
            archivedGames = state.archivedGames.filter { it.id != eventId }
        )
    }

    repository.fetchSingleOmicron(eventId)
        .onSuccess {
            loadData()
        }
        .onFailure { e ->
            Log.e("HomeViewModel", "deleteGameFilm failed", e)
            Sentry.captureException(e)
            uiState.update {
                it.copy(
                    error = e.message
                )
            }
            loadData()
        }
}
