/*
 * Serializable record pairing an organization and team id with parsed roster members.
 */
package app.repository

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmBody2(
    val orgId: String,
    val teamId: String,
    val members: List<ParsedRosterMember>,
)
