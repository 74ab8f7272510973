/*
 * Describes one feedback pin read from JSON by kotlinx.serialization, mapping snake_case keys to
 * properties, with defaults for every field except id, and derives a FeedbackKind from its tags.
 */
package obvarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("tv.privelor.appspace.ui.screens.vertical.stream.screens.obvarel.PDFeedbackPin")
data class PDFeedbackPin(
    @SerialName("id") val id: String,
    @SerialName("display_order") val displayOrder: Int = 0,
    @SerialName("clip_start_archive_ms") val clipStartArchiveMs: Long = 0,
    @SerialName("clip_end_archive_ms") val clipEndArchiveMs: Int = 0,
    @SerialName("title") val title: String? = null,
    @SerialName("feedback_text") val feedbackText: String? = null,
    @SerialName("dev_area_tags") val devAreaTags: List<String>? = null,
    @SerialName("feedback_video_mux_playback_id") val feedbackVideoMuxPlaybackId: String? = null,
    @SerialName("feedback_video_duration_ms") val feedbackVideoDurationMs: Int? = null,
    @SerialName("feedback_audio_mux_playback_id") val feedbackAudioMuxPlaybackId: String? = null,
    @SerialName("feedback_audio_duration_ms") val feedbackAudioDurationMs: Int? = null,
    @SerialName("drill") val drill: PDDrill? = null,
) {
    /**
     * Only the first tag counts, lowercased and matched by prefix: tags ["Fixing-Footwork",
     * "keep"] give FIX, and a null or empty list gives NOTE.
     */
    val kind: FeedbackKind
        get() = when (val tag = devAreaTags?.firstOrNull()?.lowercase()) {
            null -> FeedbackKind.NOTE
            else -> when {
                // Prefixes are tried in order (fix, keep, drill); any other tag falls through to
                // NOTE.
                tag.startsWith("fix") -> FeedbackKind.FIX
                tag.startsWith("keep") -> FeedbackKind.KEEP
                tag.startsWith("drill") -> FeedbackKind.DRILL
                else -> FeedbackKind.NOTE
            }
        }
}
