package app.repository

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the JSON still decode.
 */
@Serializable
data class GuestReplay(
    val eventId: String = "",
    val title: String? = null,
    val awayTeamName: String? = null,
    val startTime: String? = null,
    val timezone: String? = null,
    val muxArchivePlaybackId: String? = null,
    val watchUrl: String = "",
)
