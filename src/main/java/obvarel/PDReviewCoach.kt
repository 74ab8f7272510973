/*
 * Serializable coach record where id and display_name are required, and the JSON key level fills
 * levelRaw, defaulting to "D1".
 */
package obvarel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PDReviewCoach(
    val id: String,
    @SerialName("display_name") val displayName: String,
    @SerialName("level") val levelRaw: String = "D1",
    val school: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
)
