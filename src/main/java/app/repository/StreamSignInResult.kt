package app.repository

/** A session obtained by a Stream sign-in, with the org it was opened in. */
data class StreamSignInResult(
    val email: String,
    val accessToken: String,
    val refreshToken: String?,
    val userId: String?,
    val organizationId: String?,
)
