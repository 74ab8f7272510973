/*
 * Serializable reply for a child invite; each field defaults, so missing JSON keys decode to false
 * or null.
 */
package app.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InviteChildResponse(
    val success: Boolean = false,
    val error: String? = null,
    val message: String? = null,
    val code: String? = null,
    @SerialName("invite_url") val inviteUrl: String? = null,
    @SerialName("email_sent") val emailSent: Boolean? = null
)
