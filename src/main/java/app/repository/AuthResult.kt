/*
 * Carries an access token plus an optional refresh token and user id.
 */
package app.repository

data class AuthResult(
    val accessToken: String,
    val refreshToken: String?,
    val userId: String?
)
