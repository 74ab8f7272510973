package app.roster

/**
 * Defaults describe an idle, empty inbox: no notes, zero unread and no error.
 */
data class DevInboxUiState(
    val notes: List<app.repository.DevNote> = emptyList(),
    val unreadCount: Int = 0,
    val isLoading: Boolean = false,
    val error: String? = null
) {
    /** The unread notes, as the inbox badge reads them. */
    val newCount: Int get() = unreadCount
}
