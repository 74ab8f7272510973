package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Backend wire DTO for a team. Every field has a default, so keys missing from
 * the payload decode to an empty string or null.
 *
 * @property id Team identifier.
 * @property orgId Backend `organization_id`.
 * @property name Display name.
 * @property sport Sport discipline; null when absent.
 * @property ageGroup Backend `age_group`; null when absent.
 * @property season Season label; null when absent.
 * @property createdAt Backend `created_at` timestamp; null when absent.
 * @property heroPhotoUrl Backend `hero_photo_url`; null when absent.
 */
@Serializable
data class TeamResponse(
    val id: String = "",
    @SerialName("organization_id")
    val orgId: String = "",
    val name: String = "",
    val sport: String? = null,
    @SerialName("age_group")
    val ageGroup: String? = null,
    val season: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("hero_photo_url")
    val heroPhotoUrl: String? = null,
)
