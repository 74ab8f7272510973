/*
 * Holds one session booking as read from or written to JSON by kotlinx.serialization, with
 * SerialName mapping the snake_case keys onto the Kotlin property names.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that lacks any key still decodes, and the time fields
 * stay plain strings that nothing here parses.
 */
@Serializable
data class SessionBooking(
    val id: String = "",
    @SerialName("organization_id") val organizationId: String? = null,
    @SerialName("slot_id") val slotId: String? = null,
    @SerialName("tour_date_id") val tourDateId: String? = null,
    val qty: Int? = null,
    val status: String? = null,
    @SerialName("hold_expires_at") val holdExpiresAt: String? = null,
    @SerialName("room_url") val roomUrl: String? = null,
    @SerialName("room_expires_at") val roomExpiresAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
