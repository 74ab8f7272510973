package app.stream2

/**
 * No defaults, so every construction must give both the state and the products.
 */
data class MusicStoreUiState(
    val state: UiState,
    val products: List<MusicProduct>
)
