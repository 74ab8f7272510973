package app.repository

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so partial JSON still decodes.
 */
@Serializable
data class GuestOrg(
    val id: String = "",
    val name: String = "",
    val slug: String? = null,
    val logoUrl: String? = null,
    val primaryColor: String? = null,
    val siteContactEmail: String? = null,
    val siteContactPhone: String? = null,
    val siteShowSchedule: Boolean = true,
)
