/*
 * Decodes a film's detail record from JSON, where missing keys fall back to defaults, and derives
 * an HLS stream address from its playback id.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilmDetail(
    @SerialName("event_id")
    val eventId: String = "",
    val title: String? = null,
    val opponent: String? = null,
    val date: String? = null,
    @SerialName("playback_id")
    val playbackId: String? = null,
    @SerialName("duration_seconds")
    val durationSeconds: Int? = null,
) {
    /**
     * Null when playbackId is null or blank; otherwise the id becomes the file name of a Mux .m3u8
     * stream address.
     */
    val hlsUrl: String? get() = playbackId?.takeIf { it.isNotBlank() }
        ?.let { "https://stream.mux.com/$it.m3u8" }
}
