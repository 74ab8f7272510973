package team

/** The tokens and user of a signed-in team session. */
data class SessionTokens(val accessToken: String, val refreshToken: String, val userId: String)
