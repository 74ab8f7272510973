/*
 * Holds the decoded reply to an invite acceptance; every field has a default, so absent keys
 * become false or null.
 */
package app.repository

import kotlinx.serialization.Serializable

@Serializable
data class AcceptInviteResponse(
    val success: Boolean = false,
    val error: String? = null,
    val organization_id: String? = null,
    val team_id: String? = null,
    val role: String? = null,
    val org_name: String? = null,
    val team_name: String? = null,
)
