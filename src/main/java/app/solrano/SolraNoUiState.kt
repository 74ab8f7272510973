package app.solrano

import app.stream2.UiState
import tv.privelor.appspace.data.model.FilmDetail
import tv.privelor.appspace.data.model.FilmTag

/**
 * State for one film's screen. highlightTags is filtered from tags on every read, not stored.
 */
data class SolraNoUiState(
    val state: UiState,
    val film: FilmDetail?,
    val tags: List<FilmTag>,
    val addMarkerSheetOpen: Boolean,
    val isSavingMarker: Boolean,
    val saveError: String?,
    /** Every kid the coach can file a marker on. */
    val eligiblePlayers: List<EligiblePlayer>,
    val teamSport: String?,
) {
    /** The tags of type `highlight`. */
    val highlightTags: List<FilmTag> get() = tags.filter { it.tagType == "highlight" }
}
