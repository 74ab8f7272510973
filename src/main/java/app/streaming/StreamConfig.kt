package app.streaming

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The ingest target of an event's stream (manage-stream create_stream) and the score it holds. */
@Serializable
data class StreamConfig(
    @SerialName("rtmp_url") val rtmpUrl: String,
    @SerialName("stream_key") val streamKey: String,
    @SerialName("playback_id") val playbackId: String = "",
    @SerialName("mux_playback_id") val muxPlaybackId: String? = null,
    @SerialName("live_stream_id") val liveStreamId: String = "",
    @SerialName("home_score") val currentHomeScore: Int? = null,
    @SerialName("away_score") val currentAwayScore: Int? = null,
    @SerialName("period") val currentPeriod: Int? = null,
) {
    /** The ingest target alone, as a re-adopted broadcast knows it. */
    constructor(url: String, key: String) : this(rtmpUrl = url, streamKey = key)
}
