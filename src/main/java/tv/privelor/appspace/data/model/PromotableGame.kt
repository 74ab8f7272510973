/*
 * Serializable game record that maps snake_case keys to fields and derives a label from the first
 * non-blank of title or opponent name.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Example: a blank title with awayTeamName "Hawks" skips the title and yields "vs Hawks";
 * whitespace-only values count as blank.
 */
@Serializable
data class PromotableGame(
    @SerialName("event_id") val eventId: String = "",
    val title: String? = null,
    @SerialName("away_team_name") val awayTeamName: String? = null,
    @SerialName("start_time") val startTime: String? = null,
    @SerialName("mux_archive_playback_id") val muxArchivePlaybackId: String? = null,
) {
    /** Display label: the event title, else "vs {opponent}", else a generic fallback. */
    val displayTitle: String
        get() = title?.takeUnless { it.isBlank() }
            ?: awayTeamName?.takeUnless { it.isBlank() }?.let { "vs $it" }
            ?: "Game replay"
}
