package app.roster

import app.stream.StreamSession
import kotlinx.coroutines.flow.update

/** Sends an invite and reports the outcome through the view model's UI state. */
class SendInviteAction(
    private val viewModel: TeamViewModel,
    private val name: String,
    private val email: String,
    private val state: TeamUiState,
    private val role: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form a launch takes as its block: a null [phone] (none given) is sent blank. */
    constructor(viewModel: TeamViewModel, name: String, email: String, state: TeamUiState, phone: String?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, name, email, state, phone.orEmpty())

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Clears any earlier result before the request; isInvitingChild stays true until one of the
        // two branches below resets it.
        viewModel.uiState.update { it.copy(isInvitingChild = true, childInviteResult = null) }
        // Falls back to the default organization when none is set
        val organizationId = StreamSession.organizationId ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // Both outcomes set isInvitingChild back to false; on failure, childInviteSuccess and
        // childInviteUrl keep their previous values.
        viewModel.repository.sendInvite(organizationId, name, email, state.teamId, role)
            .onFailure { e ->
                val message = e.message ?: "Failed to send invite"
                viewModel.uiState.update {
                    it.copy(isInvitingChild = false, childInviteResult = message)
                }
            }.onSuccess { response ->
                viewModel.uiState.update {
                    it.copy(
                        isInvitingChild = false,
                        childInviteResult = "Invite sent! Check $email for the invitation.",
                        childInviteSuccess = true,
                        childInviteUrl = response.inviteUrl,
                    )
                }
            }
    }
}
