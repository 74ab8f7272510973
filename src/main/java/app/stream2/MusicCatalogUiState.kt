package app.stream2

/**
 * Screen state holding albums and tracks together with the load shape.
 */
data class MusicCatalogUiState(
    val state: ShapeSpec,
    val albums: List<MusicAlbum>,
    val tracks: List<MusicTrack>,
)
