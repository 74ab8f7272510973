/*
 * Fetches one player's films and development notes and writes them into the view model's UI state.
 * The org id comes from the session override, or a fixed fallback string when none is set. Both
 * outcomes clear isLoadingKid, which this function never sets to true itself. Failures also empty
 * the lists and are reported to Sentry and the session tracker.
 */
package app.ui.stats

import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

internal suspend fun loadFilms(
    viewModel: StatsViewModel,
    rosterId: String,
) {
    val sessionOrgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    val result = viewModel.repository.fetchPlayerFilms(sessionOrgId, rosterId)
    result
            .onSuccess { data ->
                viewModel.uiState.update {
                    it.copy(
                            films = data.films,
                            notes = data.developmentNotes,
                            isLoadingKid = false,
                    )
                }
            }
            .onFailure { e ->
                Sentry.captureException(e)
                val errMsg = e.message ?: "unknown"
                viewModel.sessionTracker.logEvent(
                        event = "stream:development_kid_load_failed",
                        detail = mapOf("roster_id" to rosterId, "error" to errMsg),
                        level = "warn",
                        source = "android:stream",
                )
                viewModel.uiState.update {
                    // Empty lists keep a previous player's films from showing under the new
                    // selection.
                    it.copy(films = emptyList(), notes = emptyList(), isLoadingKid = false)
                }
            }
}
