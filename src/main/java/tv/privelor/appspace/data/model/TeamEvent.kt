/*
 * Models one scheduled team event decoded from snake_case JSON with kotlinx.serialization. Every
 * derived property is recomputed on each read from startTime, the optional IANA timezone, and the
 * stream and game-end fields. Time display, the score label and the upcoming/past tests all build
 * on the parsed start date. Nothing is cached, so properties that compare against the current
 * clock can give different answers between reads.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Every field has a default, so decoding succeeds when keys are absent. eventType falls back to
 * "game", and startTime falls back to an empty string that every time-based property still parses.
 */
@Serializable
data class TeamEvent(
    val id: String = "",
    @SerialName("organization_id") val organizationId: String? = null,
    @SerialName("team_id") val teamId: String? = null,
    @SerialName("event_type") val eventType: String = "game",
    val title: String? = null,
    @SerialName("home_team_id") val homeTeamId: String? = null,
    @SerialName("away_team_name") val awayTeamName: String? = null,
    @SerialName("start_time") val startTime: String = "",
    @SerialName("end_time") val endTime: String? = null,
    val location: String? = null,
    @SerialName("home_score") val homeScore: Int? = null,
    @SerialName("away_score") val awayScore: Int? = null,
    val period: Int? = null,
    @SerialName("arrival_time") val arrivalTime: String? = null,
    val uniform: String? = null,
    val notes: String? = null,
    val description: String? = null,
    @SerialName("created_by") val createdBy: String? = null,
    @SerialName("stream_status") val streamStatus: String? = null,
    @SerialName("stream_key") val streamKey: String? = null,
    @SerialName("mux_playback_id") val muxPlaybackId: String? = null,
    @SerialName("mux_archive_playback_id") val muxArchivePlaybackId: String? = null,
    @SerialName("mux_asset_id") val muxAssetId: String? = null,
    @SerialName("stream_started_at") val streamStartedAt: String? = null,
    @SerialName("stream_duration_seconds") val streamDurationSeconds: Int? = null,
    @SerialName("streamer_user_id") val streamerUserId: String? = null,
    @SerialName("scorer_user_id") val scorerUserId: String? = null,
    @SerialName("game_ended_at") val gameEndedAt: String? = null,
    @SerialName("game_ended_by") val gameEndedBy: String? = null,
    @SerialName("ppv_enabled") val ppvEnabled: Boolean? = null,
    @SerialName("ppv_price_cents") val ppvPriceCents: Int? = null,
    @SerialName("is_public") val isPublic: Boolean? = null,
    @SerialName("location_address") val locationAddress: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("user_stream_role") val userStreamRole: String? = null,
    @SerialName("stream_action") val streamAction: String? = null,
    @SerialName("can_edit_event") val canEditEvent: Boolean? = null,
    @SerialName("ppv_required") val ppvRequired: Boolean? = null,
    @SerialName("playback_url") val playbackUrl: String? = null,
    @SerialName("share_url") val shareUrl: String? = null,
    @SerialName("event_bucket") val eventBucket: String? = null,
    val timezone: String? = null,
) {

    // --------------------------------------------------------------
    // Time parsing
    // --------------------------------------------------------------

    val startDate: Date get() = parseISO8601(startTime)

    val eventTypeEnum: EventType get() = EventType.fromRaw(eventType)

    val displayTitle: String
        get() {
            // Only a game with a non-blank opponent gets the "vs." form, and it overrides title.
            // For example, awayTeamName "Tigers" gives "vs. Tigers". Otherwise title is used, then
            // the type's default title.
            if (eventType == "game" && !awayTeamName.isNullOrBlank()) {
                return "vs. $awayTeamName"
            }
            return title ?: eventTypeEnum.defaultTitle
        }

    /**
     * The TimeZone for this event based on its `timezone` column (IANA
     * identifier like "America/New_York"). Null if unavailable.
     */
    val displayTimeZone: TimeZone?
        get() {
            val tz = timezone ?: return null
            return try {
                // ZoneId.of throws on an unknown or malformed ID, and the catch turns that into
                // null, so no suffix or zone is applied later.
                TimeZone.getTimeZone(ZoneId.of(tz))
            } catch (_: Throwable) {
                null
            }
        }

    val formattedTime: String
        get() {
            // A new formatter is built on every read, so no formatter instance is shared between
            // calls. Without a zone, the device default zone is used and no suffix is added. For
            // example, 18:30 in America/New_York in summer gives "6:30 PM EDT".
            val df = SimpleDateFormat("h:mm a", Locale.US)
            val tz = displayTimeZone
            return if (tz != null) {
                df.timeZone = tz
                df.format(startDate) + timeZoneAbbreviationSuffix
            } else {
                df.format(startDate)
            }
        }

    /** Returns " EDT", " EST", etc., or "" if no timezone is set. */
    val timeZoneAbbreviationSuffix: String
        get() {
            val tz = displayTimeZone ?: return ""
            // The daylight flag is evaluated at the event's start, not at the current time. So a
            // January event read in July still shows EST.
            val abbr = tz.getDisplayName(tz.inDaylightTime(startDate), TimeZone.SHORT, Locale.US)
            return if (!abbr.isNullOrBlank()) " $abbr" else ""
        }

    // --------------------------------------------------------------
    // Score status
    // --------------------------------------------------------------

    val hasScore: Boolean get() = homeScore != null && awayScore != null

    // Order matters. An active stream reports LIVE even after the game has ended or more than 3
    // hours have passed. An ended stream status, a recorded game end, or 3 hours past the start
    // each give FINAL. For example, a start at 19:00 with no stream or end flag gives FINAL when
    // read at 22:01.
    val scoreStatusLabel: String
        get() = when {
            streamStatus == "active" -> "LIVE"
            streamStatus in ENDED_STATUSES -> "FINAL"
            isGameOver -> "FINAL"
            Date().time > startDate.time + AUTO_FINALIZE_MS -> "FINAL"
            else -> "IN PROGRESS"
        }

    // --------------------------------------------------------------
    // Stream helpers
    // --------------------------------------------------------------

    val isLive: Boolean get() = streamStatus == "active"

    // Depends only on the presence of an archive playback ID, independent of streamStatus.
    val isArchived: Boolean get() = muxArchivePlaybackId != null

    val isGameOver: Boolean get() = gameEndedAt != null

    // --------------------------------------------------------------
    // Time classification
    // --------------------------------------------------------------

    /**
     * Uses the server-computed `event_bucket` when available; falls back to
     * a simple client-side comparison otherwise.
     */
    val isPast: Boolean
        get() {
            // When the bucket is set, the client clock is never consulted, and any value other
            // than "past" means not past.
            eventBucket?.let { return it == "past" }
            return startDate.before(Date())
        }

    // Checks run in priority order: a game end wins over a live stream, and a live stream wins
    // over the server bucket. If endTime exists it decides; otherwise the event counts for 2 hours
    // after its start. For example, a start at 18:00 is true at 19:30 and false at 20:01.
    val isUpcomingOrInProgress: Boolean
        get() {
            if (isGameOver) return false
            if (isLive) return true
            // With a bucket present, isPast reads only the bucket, so this test is equivalent to
            // the bucket being "past".
            if (eventBucket != null && isPast) return false
            val now = System.currentTimeMillis()
            val effectiveEnd = endTime?.let { parseISO8601(it).time }
            if (effectiveEnd != null) return effectiveEnd > now
            return startDate.time + INFERRED_DURATION_MS > now
        }

    // Both durations are in milliseconds: 3 hours is 10,800,000 ms and 2 hours is 7,200,000 ms.
    // Because they differ, an event with no end time stops being upcoming after 2 hours while its
    // label still says IN PROGRESS until 3 hours.
    companion object {
        private val ENDED_STATUSES = setOf("ended", "archived", "complete", "completed")
        private const val AUTO_FINALIZE_MS = 3 * 60 * 60 * 1000L       // 3 hours
        private const val INFERRED_DURATION_MS = 2 * 60 * 60 * 1000L    // 2 hours
    }
}
