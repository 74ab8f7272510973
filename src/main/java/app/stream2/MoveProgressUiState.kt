package app.stream2

/**
 * Starts as loading with no bookings until the first fetch finishes.
 */
data class MoveProgressUiState(
    val state: UiState = LoadingState,
    val bookings: List<Gamma> = emptyList()
) {
    /** The load state as the Move screens read it. */
    val a get() = state
}
