package app.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys are the snake_case names. Optional keys that are absent decode as null.
 */
@Serializable
data class ManageFilmRequest(
    val action: String,
    @SerialName("organization_id") val organizationId: String,
    @SerialName("event_id") val eventId: String,
    @SerialName("tag_type") val tagType: String? = null,
    @SerialName("stat_kind") val statKind: String? = null,
    @SerialName("player_roster_id") val playerRosterId: String? = null,
    val note: String? = null,
    @SerialName("stream_elapsed_seconds") val streamElapsedSeconds: Double? = null,
    @SerialName("tag_id") val tagId: String? = null,
)
