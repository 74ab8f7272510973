package app.ui.stats

import app.stream2.UiState
import tv.privelor.appspace.data.model.DevelopmentNote

/**
 * selectedRosterId survives a player reload only if some chip still has it.
 */
data class DevelopmentUiState(
    val state: UiState,
    val kidChips: List<DevKidChip>,
    val selectedRosterId: String?,
    val films: List<Any>,
    val notes: List<DevelopmentNote>,
    val isLoadingKid: Boolean,
)
