package app.filmdetail

import tv.privelor.appspace.data.model.FilmDetail
import tv.privelor.appspace.data.model.FilmTag

data class FilmDetailUiState(
    val film: FilmDetail?,
    val tags: List<FilmTag>,
    val isLoading: Boolean,
    val error: String?,
    // staff dev-tag state
    val isStaff: Boolean,
    val players: List<String>,
    val showDevTagDialog: Boolean,
    val devTagSeconds: Double,
    val selectedDevPlayerId: String?,
    val selectedDevAreas: Set<String>,
    val devNote: String,
    val isSavingDevTag: Boolean,
    val devTagError: String?,
    /** The title and note the user typed for the film. */
    val customTitle: String = "",
    val customNote: String = "",
) {
    /**
     * Saving needs a non-blank player id and at least one area, and is blocked while a save is in
     * flight so a second tap can't submit twice.
     */
    /** Staff may tag development areas on the film. */
    val canAddDevTag: Boolean
        get() = isStaff

    /** The dev tag's moment as "m:ss". */
    val devTagTimeText: String
        get() = devTagSeconds.toInt().coerceAtLeast(0).let { "%d:%02d".format(it / 60, it % 60) }

    val canSaveDevTag: Boolean
        get() = !selectedDevPlayerId.isNullOrBlank() && selectedDevAreas.isNotEmpty() && !isSavingDevTag
}
