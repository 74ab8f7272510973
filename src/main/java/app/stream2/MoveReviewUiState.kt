package app.stream2

/**
 * Starts as loading with no reviews until they are loaded.
 */
data class MoveReviewUiState(
    val state: UiState = LoadingState,
    val reviews: List<Batting> = emptyList()
) {
    /** The load state as the Move screens read it. */
    val a get() = state
}
