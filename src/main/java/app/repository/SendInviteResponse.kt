/*
 * Reply of the invite send endpoint; every field has a default, so absent keys still decode.
 */
package app.repository

import kotlinx.serialization.Serializable

@Serializable
data class SendInviteResponse(
    val success: Boolean = false,
    val error: String? = null,
    val code: String? = null,
    val inviteUrl: String? = null,
    val inviteId: String? = null
)
