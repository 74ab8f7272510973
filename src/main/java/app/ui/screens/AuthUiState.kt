package app.ui.screens

/** How the auth screen is shown: as a guest, with the pending-access notice, and a notice such as a sent reset email. */
data class AuthUiState(
    val guestMode: Boolean = false,
    val showAccessNotice: Boolean = false,
    val notice: String? = null,
)
