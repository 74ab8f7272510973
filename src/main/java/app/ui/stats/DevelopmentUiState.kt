/*
 * Immutable snapshot of the development screen; the getters below only re-expose its fields or
 * unpack the load state under player-oriented names.
 */
package app.ui.stats

import app.stream2.UiState
import tv.privelor.appspace.data.model.DevelopmentNote

data class DevelopmentUiState(
    val state: UiState,
    val kidChips: List<DevKidChip>,
    val selectedRosterId: String?,
    val films: List<Any>,
    val notes: List<DevelopmentNote>,
    val isLoadingKid: Boolean,
    val hasTeam: Boolean = true,
) {
    val isLoading: Boolean get() = state == app.stream2.LoadingState

    /**
     * Null unless state is an ErrorState.
     */
    val error: String? get() = (state as? app.stream2.ErrorState)?.message

    val players: List<DevKidChip> get() = kidChips

    val selectedPlayerId: String? get() = selectedRosterId

    val isLoadingNotes: Boolean get() = isLoadingKid
}
