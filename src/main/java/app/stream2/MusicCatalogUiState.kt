package app.stream2

/**
 * Screen state holding albums and tracks together with the load shape.
 */
data class MusicCatalogUiState(
    val state: ShapeSpec,
    val albums: List<MusicAlbum>,
    val tracks: List<MusicTrack>,
) {
    /** The releases shown first: the albums. */
    val featured: List<Any> get() = albums

    /** The single tracks of the catalog. */
    val past: List<Any> get() = tracks
}
