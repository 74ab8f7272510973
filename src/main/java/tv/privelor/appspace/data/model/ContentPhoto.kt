package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A photo of the organization's public page; missing keys decode to their defaults. */
@Serializable
data class ContentPhoto(
    val id: String = "",
    val caption: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
    val published: Boolean = true,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("sort_order") val sortOrder: Int = 0,
)
