package app.stream2

/**
 * Starts in Loading with no sessions until a load fills it.
 */
data class BookableSessionsUiState(
    val state: UiState = UiState.Loading,
    val sessions: List<BookableSession> = emptyList()
)
