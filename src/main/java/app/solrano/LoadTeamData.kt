/*
 * Loads a team's archived games into TeamViewModel, refreshing the blocked-streamer list before
 * the fetch. On success the new games are filtered against the blocked ids. A timeout or failed
 * fetch goes to setLoadError instead of throwing.
 */
package app.solrano

import app.ui.LoadingState
import app.stream.StreamModeration
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun loadTeamData(viewModel: TeamViewModel) {
    // SWR: only show spinner if no data is displayed yet (cold start)
    if (viewModel.uiState.value.archivedGames.isEmpty()) {
        viewModel.uiState.update { it.copy(loadingState = LoadingState.LOADING) }
    }
    // Refresh the blocked-streamer list
    val selection = viewModel.selection
    // The refresh comes before the fetch so the filter applied on success uses current blocked
    // ids. The org falls back to a fixed literal id when the session has no override.
    StreamModeration.refreshBlockedStreamers(
        StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f",
        selection.teamId,
    )
    val teamId = viewModel.teamStateManager.getState()?.id
    // After 10,000 ms this yields null, which is handled apart from a failed Result.
    val result = withTimeoutOrNull(10_000) {
        viewModel.repository.fetchArchivedGames(
            orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f",
            teamId = teamId,
            season = null,
        )
    }
    if (result == null) {
        viewModel.setLoadError("timeout")
        return
    }
    result
        .onSuccess {
            viewModel.loadedGames = it
            // Apply blocked filter to the newly loaded data
            viewModel.applyBlockedStreamers(StreamModeration.blockedStreamerIds.value)
        }
        .onFailure { Sentry.captureException(it); viewModel.setLoadError(it.message ?: "unknown") }
}
