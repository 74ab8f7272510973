package app.stream2

/**
 * Screen state pairing the load shape with the fan booking list.
 */
data class MusicFansUiState(
    val state: ShapeSpec,
    val bookings: List<MusicFanBooking>,
    /** The signed-in fan's account, set with the bookings. */
    val profile: FanProfile = FanProfile(null, bookings.size),
)
