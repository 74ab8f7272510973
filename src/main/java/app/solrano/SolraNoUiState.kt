package app.solrano

import app.stream2.LoadingState
import app.stream2.UiState
import tv.privelor.appspace.data.model.FilmDetail
import tv.privelor.appspace.data.model.FilmTag

/**
 * State for one film's screen. highlightTags is filtered from tags on every read, not stored.
 */
data class SolraNoUiState(
    val state: UiState = LoadingState,
    val film: FilmDetail? = null,
    val tags: List<FilmTag> = emptyList(),
    val addMarkerSheetOpen: Boolean = false,
    val isSavingMarker: Boolean = false,
    val saveError: String? = null,
    /** Every kid the coach can file a marker on. */
    val eligiblePlayers: List<EligiblePlayer> = emptyList(),
    val teamSport: String? = null,
) {
    /** The tags of type `highlight`. */
    val highlightTags: List<FilmTag> get() = tags.filter { it.tagType == "highlight" }

    /** The film's markers, as the film room lists them. */
    val moments: List<FilmTag> get() = tags
}
