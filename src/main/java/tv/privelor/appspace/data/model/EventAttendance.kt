/*
 * Holds one attendance record for an event, read from snake_case JSON keys. The raw status string
 * is kept exactly as received and turned into a typed value only when asked for.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventAttendance(
    val id: String = "",
    @SerialName("event_id") val eventId: String = "",
    @SerialName("roster_id") val rosterId: String? = null,
    @SerialName("user_id") val userId: String? = null,
    val status: String = "maybe",
    @SerialName("marked_by") val markedBy: String? = null,
    val notes: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null
) {
    /**
     * Recomputed from status on every access rather than stored, so it always reflects the current
     * string.
     */
    val statusEnum: AttendanceStatus
        get() = AttendanceStatus.fromRaw(status)
}
