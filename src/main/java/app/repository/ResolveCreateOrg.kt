package app.repository

/**
 * The org that onboarding sets up for these credentials: the account's own org, signed in to and
 * adopted on this device. Throws when sign-in fails or the account has no org. [sport] is the
 * form's code field, which this path does not send.
 */
internal suspend fun AuthRepository.resolveCreateOrgOrThrow(
    email: String,
    password: String,
    @Suppress("UNUSED_PARAMETER") sport: String,
): StreamProvisionResult {
    val session = resolveSessionOrg(email, password).getOrThrow()
    val orgId = session.organizationId ?: throw Exception("This account has no team yet.")
    return StreamProvisionResult(
        orgId, orgId, session.userId ?: "", false, session.accessToken, session.refreshToken ?: "", session.email,
    )
}
