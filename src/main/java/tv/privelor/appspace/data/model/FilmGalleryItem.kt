/*
 * Models one decoded film entry, mapping snake_case JSON keys and deriving a Mux thumbnail address
 * from its playback id.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys still decode.
 */
@Serializable
data class FilmGalleryItem(
    @SerialName("event_id") val eventId: String = "",
    val title: String? = null,
    val description: String = "",
    val opponent: String? = null,
    val date: String? = null,
    @SerialName("team_id") val teamId: String? = null,
    @SerialName("playback_id") val playbackId: String? = null,
    @SerialName("duration_seconds") val durationSeconds: Int? = null,
    @SerialName("tag_count") val tagCount: Int = 0,
    @SerialName("streamer_user_id") val streamerUserId: String? = null,
) {
    /**
     * Built on each read; a null or blank playbackId gives null.
     */
    val thumbnailUrl: String?
        get() = playbackId?.takeIf { it.isNotBlank() }?.let { pid ->
            "https://image.mux.com/$pid/thumbnail.jpg?width=320&height=180&fit_mode=smartcrop"
        }
}
