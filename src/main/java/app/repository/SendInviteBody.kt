/*
 * Serializable invite request for an org, a team, an email and a role, with an optional inviter
 * and optional linked player ids.
 */
package app.repository

import kotlinx.serialization.Serializable

@Serializable
data class SendInviteBody(
    val org_id: String,
    val team_id: String,
    val email: String,
    val role: String,
    val invited_by: String? = null,
    val linked_player_ids: List<String>? = null,
)
