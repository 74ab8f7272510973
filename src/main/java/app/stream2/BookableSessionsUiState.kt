package app.stream2

/**
 * Starts in Loading with no sessions until a load fills it.
 */
data class BookableSessionsUiState(
    val state: UiState = UiState.Loading,
    val sessions: List<BookableSession> = emptyList(),
    /** The fan's bookings of these sessions. */
    val subscriptions: List<MusicFanBooking> = emptyList(),
) {
    /** The sessions that can be booked. */
    val catalog: List<BookableSession> get() = sessions

    /** The load state as the Move screens read it. */
    val a get() = state
}
