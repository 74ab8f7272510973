/*
 * Immutable bundle of a UiState, archived games, an optional user id and a LoadingState defaulting
 * to IDLE.
 */
package app.solrano

import app.stream2.UiState
import app.ui.LoadingState

data class FilmUiState(
    val state: UiState,
    val archivedGames: List<ArchivedGame>,
    val currentUserId: String?,
    val loadingState: LoadingState = LoadingState.IDLE,
)
