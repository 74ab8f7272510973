/*
 * Models one video reel for kotlinx.serialization, mapping snake_case keys via SerialName; every
 * property has a default, so an absent key takes it, and the getters derive flags from the source
 * type and status strings.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class ContentReel(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    @SerialName("mux_playback_id") val muxPlaybackId: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerialName("play_count") val playCount: Int = 0,
    @SerialName("sort_order") val sortOrder: Int = 0,
    val published: Boolean = true,
    @SerialName("source_type") val sourceType: String = "upload",
    val status: String = "ready",
    @SerialName("event_id") val eventId: String? = null,
    @SerialName("created_at") val createdAt: String? = null
) {
    val isReplay: Boolean get() = sourceType == "replay"
    /**
     * The status flags compare exact strings, so any other status value, or different casing,
     * leaves all three false.
     */
    val isProcessing: Boolean get() = status == "uploading"
    val isReady: Boolean get() = status == "ready"
    val isFailed: Boolean get() = status == "failed"
}
