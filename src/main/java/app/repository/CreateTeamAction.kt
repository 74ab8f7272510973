/*
 * Calls requestSignIn with the held organization and user ids plus fixed defaults (no team or
 * icon, a set name and album colors) and returns its Result unchanged.
 */
package app.repository

class CreateTeamAction(
    private val repository: AuthRepository,
    private val orgId: String,
    private val userId: String,
) {
    suspend operator fun invoke(): Result<RequestSignInResponse> {
        return repository.requestSignIn(
            organizationId = orgId,
            userProfileId = userId,
            teamId = null,
            name = "My Team",
            albumPrimaryColor = "#92F8FF",
            albumSecondaryColor = "#FFFFFF",
            iconName = null,
        )
    }
}
