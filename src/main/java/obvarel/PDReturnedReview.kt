/*
 * Serializable review payload whose snake_case JSON keys map to properties through SerialName, and
 * only reviewRequestId is required.
 */
package obvarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields take defaults: status "delivered", no coach, and an empty pin list.
 */
@Serializable
data class PDReturnedReview(
    @SerialName("review_request_id") val reviewRequestId: String,
    val status: String = "delivered",
    val coach: PDReviewCoach? = null,
    @SerialName("event_archive_playback_id") val eventArchivePlaybackId: String? = null,
    @SerialName("delivered_at_label") val deliveredAtLabel: String? = null,
    @SerialName("summary_headline") val summaryHeadline: String? = null,
    val pins: List<PDFeedbackPin> = emptyList(),
)
