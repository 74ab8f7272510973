/*
 * Groups an organization id and slug with a user's id, tokens, email and created flag.
 */
package app.repository

data class StreamProvisionResult(
    val orgId: String,
    val slug: String,
    val userId: String,
    val created: Boolean,
    val accessToken: String,
    val refreshToken: String,
    val email: String
)
