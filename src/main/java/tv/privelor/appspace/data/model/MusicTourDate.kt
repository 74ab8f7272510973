/*
 * Describes one tour date decoded with kotlinx.serialization, mapping snake_case keys such as
 * ticket_price_cents onto Kotlin properties.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing any key still decodes, with id taking its default
 * and every other field becoming null.
 */
@Serializable
data class MusicTourDate(
    val id: String = "",
    @SerialName("organization_id")
    val organizationId: String? = null,
    val venue: String? = null,
    val city: String? = null,
    @SerialName("tour_date")
    val tourDate: String? = null,
    @SerialName("ticket_price_cents")
    val ticketPriceCents: Int? = null,
    @SerialName("ticket_capacity")
    val ticketCapacity: Int? = null,
    val status: String? = null,
    @SerialName("live_event_id")
    val liveEventId: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
)
