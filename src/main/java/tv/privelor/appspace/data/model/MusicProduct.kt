/*
 * Holds one music product record for kotlinx.serialization, mapping snake_case JSON keys to Kotlin
 * properties through @SerialName.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is missing. Only id stays
 * non-null; the other fields become null, and price is counted in whole cents.
 */
@Serializable
data class MusicProduct(
    val id: String = "",
    @SerialName("organization_id") val organizationId: String? = null,
    val title: String? = null,
    val type: String? = null,
    @SerialName("price_cents") val priceCents: Int? = null,
    @SerialName("merch_inventory") val merchInventory: Int? = null,
    @SerialName("tour_date_id") val tourDateId: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    val published: Boolean? = null,
    @SerialName("sort_order") val sortOrder: Int? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
