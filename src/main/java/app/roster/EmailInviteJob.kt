package app.roster

import app.repository.sendInvite
import app.stream.StreamSession
import kotlinx.coroutines.flow.update

/**
 * The roster's e-mail invite in its suspend-lambda form: invites [email] as [role] to the teams [teamIds]
 * (the selected channels); the roster state carries the sending flag, the code and link, or the error.
 */
class JoinEventCoroutine(
    private val viewModel: RosterViewModel,
    private val email: String,
    private val role: String,
    private val teamIds: List<String>,
    completion: kotlin.coroutines.Continuation<*>?,
) {
    suspend fun run() {
        val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        viewModel._uiState.update { it.copy(isSendingInvite = true, inviteError = null, inviteResultCode = null, inviteResultUrl = null) }
        viewModel.repository.sendInvite(orgId, email.trim(), role, "", teamIds)
            .onSuccess { r -> viewModel._uiState.update { it.copy(isSendingInvite = false, inviteResultCode = r.code, inviteResultUrl = r.inviteUrl) } }
            .onFailure { e -> viewModel._uiState.update { it.copy(isSendingInvite = false, inviteError = e.message ?: "Failed to send invite") } }
    }
}
