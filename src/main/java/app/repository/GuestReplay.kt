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
) {
    /** The decoded form: absent strings keep their defaults. */
    constructor(
        seen: Int, eventId: String?, title: String?, awayTeamName: String?, startTime: String?, timezone: String?,
        muxPlaybackId: String?, watchUrl: String?,
    ) : this(eventId ?: "", title, awayTeamName, startTime, timezone, muxPlaybackId, watchUrl ?: "")

    val muxPlaybackId: String? get() = muxArchivePlaybackId

    /** The replay's key in the feed's list: its event. */
    val id: String get() = eventId
}
