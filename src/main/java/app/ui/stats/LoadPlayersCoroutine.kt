/*
 * Resolves a team, fetches its roster under a ten-second timeout and turns player rows into chips,
 * then hands the chosen roster id to selectRoster. Timeouts and fetch failures both end in
 * setLoadError. A missing team, or a roster without players, leaves the empty-reviews state with
 * no chips.
 */
package app.ui.stats

import app.stream.StreamSession
import app.stream2.EmptyReviewsState
import app.stream2.LoadingState
import io.sentry.Sentry
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

// Loads the players of the active team as kid chips; each chip carries a roster id.

internal suspend fun loadPlayers(viewModel: StatsViewModel) {
    val current = viewModel.uiState.value
    // Only a first load shows LoadingState; a refresh keeps existing chips on screen.
    if (current.kidChips.isEmpty()) {
        viewModel.uiState.update { it.copy(state = LoadingState) }
    }
    // Falls back to the first known team when none is selected.
    val teamId =
            viewModel.stateManager.getSelectedTeam()?.id
                    ?: viewModel.stateManager.teamsFlow.value.firstOrNull()?.id
    viewModel.uiState.update { it.copy(hasTeam = !teamId.isNullOrBlank()) }
    if (teamId.isNullOrBlank()) {
        viewModel.uiState.update { it.copy(state = EmptyReviewsState, kidChips = emptyList()) }
        return
    }
    val result =
            withTimeoutOrNull(10_000) {
                viewModel.repository.fetchRoster(
                        StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f",
                        teamId,
                )
            }
    if (result == null) {
        viewModel.setLoadError("timeout")
        return
    }
    result.onSuccess { rows ->
                val players = rows.filter { it.role.equals("player", ignoreCase = true) }
                val chips = players.map { DevKidChip(rosterId = it.id, name = it.displayName) }
                if (chips.isEmpty()) {
                    viewModel.uiState.update {
                        it.copy(state = EmptyReviewsState, kidChips = emptyList())
                    }
                    return@onSuccess
                }
                // Keeps the previous selection if it is still on the roster: r2 is kept for chips
                // r1,r2, but for chips r1,r3 it becomes r1.
                val pickedId =
                        viewModel.uiState.value.selectedRosterId?.takeIf { rid -> chips.any { it.rosterId == rid } }
                                ?: chips.first().rosterId
                viewModel.uiState.update {
                    it.copy(
                            state = EmptyReviewsState,
                            kidChips = chips,
                            selectedRosterId = pickedId,
                    )
                }
                // Called only after the chips and selection are stored.
                viewModel.selectRoster(pickedId)
            }
            .onFailure { e ->
                Sentry.captureException(e)
                viewModel.setLoadError(e.message ?: "unknown")
            }
}
