/*
 * Holds one announcement decoded by kotlinx.serialization, mapping snake_case keys and defaulting
 * missing fields, and recomputes a display age from createdAt on every read.
 */
package tv.privelor.appspace.data.model

import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ============================================================
// Announcement
// ============================================================

@Serializable
data class Announcement(
    val id: String = "",
    @SerialName("sender_name") val senderName: String? = null,
    val content: String = "",
    @SerialName("created_at") val createdAt: String = "",
) {
    /** Relative age of the announcement; empty when the date can't be parsed. */
    val timeAgo: String
        get() = try {
            val date = parseISO8601(createdAt)
            // A zero epoch time counts as an unparseable date and yields an empty string.
            if (date.time == 0L) {
                ""
            } else {
                val seconds = (System.currentTimeMillis() - date.time) / 1000
                // Integer division picks the bucket, e.g. 7200 seconds gives "2h ago"; a future
                // createdAt makes seconds negative and lands in "Just now"; from seven days on, a
                // US-locale month and day is shown.
                when {
                    seconds < 60L -> "Just now"
                    seconds < 3600L -> "${seconds / 60}m ago"
                    seconds < 86400L -> "${seconds / 3600}h ago"
                    seconds < 604800L -> "${seconds / 86400}d ago"
                    else -> SimpleDateFormat("MMM d", Locale.US).format(date)
                }
            }
        } catch (_: Exception) {
            ""
        }
}
