package app.repository

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so any of them may be absent when decoding.
 */
@Serializable
data class GuestScheduleItem(
    val eventId: String = "",
    val title: String? = null,
    val awayTeamName: String? = null,
    val startTime: String? = null,
    val timezone: String? = null,
    val location: String? = null,
) {
    /** The item's key in the feed's list: its event. */
    val id: String get() = eventId
}
