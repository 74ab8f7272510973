package account

import ui.UiState

/**
 * A null sport or error field means there is nothing to show for it.
 */
data class AccountUiState(
    val state: UiState,
    val email: String,
    val teamName: String,
    val sport: String?,
    val people: List<AccountPersonRow>,
    val addPlayerSheetOpen: Boolean,
    val isAddingPlayer: Boolean,
    val addPlayerError: String?,
    val isSigningOut: Boolean,
    val signOutError: String?,
)
