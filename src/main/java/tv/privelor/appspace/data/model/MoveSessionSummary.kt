/*
 * Describes one session entry as a serializable value; every property has a default, so JSON
 * missing any key still decodes.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case keys such as price_cents onto camelCase properties, and id is the
 * only property that cannot be null.
 */
@Serializable
data class MoveSessionSummary(
    val id: String = "",
    val vertical: String? = null,
    val kind: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("price_cents") val priceCents: Int? = null,
    @SerialName("duration_minutes") val durationMinutes: Int? = null,
    val capacity: Int? = null,
    val live: Boolean? = null,
    @SerialName("sort_order") val sortOrder: Int? = null,
)
