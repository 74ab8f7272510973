/*
 * Sign-up payload; inviteCode and displayName are optional and default to null, the rest required.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthSignUpRequest(
    val email: String,
    val password: String,
    val orgId: String,
    val firstName: String,
    val lastName: String,
    val inviteCode: String? = null,
    val displayName: String? = null,
)
