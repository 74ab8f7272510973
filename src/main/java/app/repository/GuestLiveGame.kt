/*
 * Serializable live-game record for guests; eventId and watchUrl default to empty strings, the
 * rest to null.
 */
package app.repository

import kotlinx.serialization.Serializable

@Serializable
data class GuestLiveGame(
    val eventId: String = "",
    val title: String? = null,
    val awayTeamName: String? = null,
    val startTime: String? = null,
    val timezone: String? = null,
    val watchUrl: String = "",
)
