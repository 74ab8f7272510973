/*
 * A serializable photo record with snake_case JSON keys; every field has a default, so any key may
 * be absent from the input.
 */
package app.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GuestPhoto(
    val id: String = "",
    @SerialName("image_url") val imageUrl: String = "",
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    val caption: String? = null,
    @SerialName("sort_order") val sortOrder: Int = 0,
)
