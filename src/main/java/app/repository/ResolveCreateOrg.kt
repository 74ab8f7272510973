package app.repository

/**
 * Creates the stream org for these credentials (a new account, or the existing one when the
 * password matches) and signs this device in to it. Throws with the provision call's message.
 */
internal suspend fun AuthRepository.resolveCreateOrgOrThrow(
    email: String,
    password: String,
    fullName: String,
    teamName: String,
    primaryColor: String,
    secondaryColor: String,
    sport: String,
): StreamProvisionResult {
    val team = provisionStreamOrg(email, password, fullName, teamName, primaryColor, secondaryColor, sport)
        .getOrThrow() as StreamProvisionResult
    applyStreamSignIn(StreamSignInResult(team.email, team.accessToken, team.refreshToken, team.userId, team.orgId), password)
    return team
}
