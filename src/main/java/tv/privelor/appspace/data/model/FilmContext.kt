/*
 * Serializable model that bundles one event's stream and score state with its player list and game
 * tags; players and tags default to empty lists, so input without those keys still decodes.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wraps the event's streaming state, the roster, and game tags.
 */
@Serializable
data class FilmContext(
    val event: FilmEventState,
    val players: List<FilmPlayer> = emptyList(),
    val tags: List<GameTag> = emptyList(),
) {
    /**
     * Snake_case JSON keys map to these fields through SerialName, and only id is required, so any
     * other missing key decodes to null.
     */
    @Serializable
    data class FilmEventState(
        val id: String,
        @SerialName("scorer_user_id") val scorerUserId: String? = null,
        @SerialName("streamer_user_id") val streamerUserId: String? = null,
        @SerialName("stream_status") val streamStatus: String? = null,
        @SerialName("stream_started_at") val streamStartedAt: String? = null,
        @SerialName("home_score") val homeScore: Int? = null,
        @SerialName("away_score") val awayScore: Int? = null,
        val period: Int? = null,
        @SerialName("mux_archive_playback_id") val muxArchivePlaybackId: String? = null,
        @SerialName("stream_duration_seconds") val streamDurationSeconds: Int? = null,
    )
}
