/*
 * Holds one move review record for JSON encoding and decoding with kotlinx.serialization, with
 * SerialName mapping snake_case keys such as coach_user_id onto camelCase properties.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default value, so decoding does not fail when a key is missing from the
 * JSON; the missing fields simply take their defaults.
 */
@Serializable
data class MoveReview(
    val id: String = "",
    @SerialName("organization_id") val organizationId: String? = null,
    @SerialName("coach_user_id") val coachUserId: String? = null,
    @SerialName("client_roster_id") val clientRosterId: String? = null,
    @SerialName("uploader_user_id") val uploaderUserId: String? = null,
    val title: String? = null,
    @SerialName("clip_mux_playback_id") val clipMuxPlaybackId: String? = null,
    @SerialName("voiceover_mux_playback_id") val voiceoverMuxPlaybackId: String? = null,
    val status: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
