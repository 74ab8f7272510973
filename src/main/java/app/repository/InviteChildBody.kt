/*
 * Serializable invite request: orgId, childName and childEmail are required, while teamId and
 * phone are optional.
 */
package app.repository

import kotlinx.serialization.Serializable

@Serializable
data class InviteChildBody(
    val orgId: String,
    val childName: String,
    val childEmail: String,
    val teamId: String? = null,
    val phone: String? = null,
)
