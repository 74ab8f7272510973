package app.roster

/** UI state for a developer send to a player. */
data class DevSendUiState(
    val playerRosterId: String = "",
    val playerName: String = "",
    /** Areas selected for the send. */
    val selectedAreas: Set<String> = emptySet(),
    val note: String = "",
    /** Optional highlight-video URL. */
    val highlightUrl: String = "",
    val isSending: Boolean = false,
    val error: String? = null,
    val sent: Boolean = false,
    val notifiedParents: Int = 0,
    val history: List<app.repository.DevSentNotificationRecord> = emptyList(),
    val historyLoading: Boolean = false
) {
    /** A fresh form for [playerRosterId] holding the note [details]. */
    constructor(playerRosterId: String, details: String) : this(playerRosterId, "", note = details)

    /** The areas chosen for the send, as the send's check reads them. */
    val choices: Set<String> get() = selectedAreas

    /** The parents the last send notified, as the sent banner reads them. */
    val notifiedCount: Int get() = notifiedParents
}

/** The send form under the name its status job gives it. */
typealias AccountFormState = DevSendUiState

/** The player's earlier sends as the history job hands them over; null (a failed load) empties the history. */
fun DevSendUiState.copy(notifiedParents: List<app.repository.DevSentNotificationRecord>?): DevSendUiState =
    copy(history = notifiedParents.orEmpty(), historyLoading = false)

/** The send's start: [isSuccess] is the sent flag. */
fun DevSendUiState.copy(isSending: Boolean, error: String?, isSuccess: Boolean): DevSendUiState =
    copy(isSending = isSending, error = error, sent = isSuccess)
