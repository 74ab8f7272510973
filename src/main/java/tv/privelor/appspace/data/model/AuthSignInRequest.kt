/*
 * Sign-in payload; email, password and orgId are all required non-null strings.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthSignInRequest(
    val email: String,
    val password: String,
    val orgId: String,
)
