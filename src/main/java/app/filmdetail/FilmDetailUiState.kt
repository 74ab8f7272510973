package app.filmdetail

import tv.privelor.appspace.data.model.FilmDetail
import tv.privelor.appspace.data.model.GameTag

data class FilmDetailUiState(
    val film: FilmDetail?,
    val tags: List<GameTag>,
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
) {
    /**
     * Saving needs a non-blank player id and at least one area, and is blocked while a save is in
     * flight so a second tap can't submit twice.
     */
    val canSaveDevTag: Boolean
        get() = !selectedDevPlayerId.isNullOrBlank() && selectedDevAreas.isNotEmpty() && !isSavingDevTag
}
