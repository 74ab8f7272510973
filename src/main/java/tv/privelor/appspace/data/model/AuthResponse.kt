/*
 * Decodes an auth reply in which the nested session tokens, user name fields and error or message
 * text are all optional, so partial or failed responses still parse.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ============================================================
// Session / Auth Models
// ============================================================

@Serializable
data class AuthResponse(
    val session: AuthSessionTokens? = null,
    @SerialName("user_id") val userId: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val error: String? = null,
    val message: String? = null,
) {
    /**
     * Both tokens are null whenever session is absent, so a missing session looks the same as a
     * missing token.
     */
    val accessToken: String? get() = session?.accessToken
    val refreshToken: String? get() = session?.refreshToken
}
