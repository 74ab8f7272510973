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
    /** The Pro upgrade dialog: whether it shows, whether a purchase runs, and its message. */
    val showUpgrade: Boolean = false,
    val upgradeBusy: Boolean = false,
    val upgradeMessage: String? = null,
) {
    companion object {
        /** The copy that the Java callers make: a set bit of [keep] keeps that field of [s], a clear one takes the argument. */
        @JvmStatic
        fun copy(s: AccountUiState, state: UiState?, email: String?, teamName: String?, sport: String?, people: List<AccountPersonRow>?,
                 sheetOpen: Boolean, isAdding: Boolean, addError: String?, isSigningOut: Boolean, signOutError: String?, keep: Int): AccountUiState {
            fun k(i: Int) = keep and (1 shl i) != 0
            return AccountUiState(if (k(0)) s.state else state!!, if (k(1)) s.email else email!!, if (k(2)) s.teamName else teamName!!,
                if (k(3)) s.sport else sport, if (k(4)) s.people else people!!, if (k(5)) s.addPlayerSheetOpen else sheetOpen,
                if (k(6)) s.isAddingPlayer else isAdding, if (k(7)) s.addPlayerError else addError,
                if (k(8)) s.isSigningOut else isSigningOut, if (k(9)) s.signOutError else signOutError)
        }
    }
}
