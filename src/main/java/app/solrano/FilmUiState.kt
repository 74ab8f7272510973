package app.solrano

import app.stream2.UiState

/**
 * State for the archived-games list. currentUserId may be null.
 */
data class FilmUiState(
    val state: UiState,
    val archivedGames: List<ArchivedGame>,
    val currentUserId: String?,
)
