/*
 * Holds one event parsed from a screenshot; defaults leave only date and opponent required, with
 * eventType falling back to "game".
 */
package app.repository

import kotlinx.serialization.Serializable

@Serializable
data class ParsedScreenshotEvent(
    val date: String,
    val time: String? = null,
    val opponent: String,
    val location: String? = null,
    val homeAway: String? = null,
    val notes: String? = null,
    val eventType: String = "game",
    val issues: List<String> = emptyList(),
    val end: String? = null,
    val callTime: String? = null,
) {
    /** The names the screenshot parse job reads the row by. */
    val dateIso: String get() = date
    /**
     * These getters alias the primary fields and have no backing storage, so they stay out of
     * serialization.
     */
    val label: String? get() = opponent
    val kind: String get() = eventType
    val start: String? get() = time
    val instructions: String? get() = notes
}
