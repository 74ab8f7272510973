/*
 * Turns the outcome of the accept request into DeepLinkViewModel state. Success and failure both
 * clear the accepting flag and end the INVITE tracking; success then runs onAccepted, and failure
 * stores the error message.
 */
package app.launch

import android.util.Log
import app.auth2.StreamAction as SessionSource

// Coroutine body that accepts an invite and reports the outcome to the view model.
internal class InviteAcceptAction(
    private val viewModel: DeepLinkViewModel,
    private val orgId: String,
    private val teamId: String,
    private val inviteCode: String,
    private val onAccepted: () -> Any?,
) {
    /**
     * An exception thrown by acceptInvite itself, rather than returned as a failure, propagates to
     * the catch in DeepLinkViewModel.acceptInvite.
     */
    suspend fun run() {
        viewModel.supabaseRepository.acceptInvite(orgId, teamId, inviteCode).fold(
            onSuccess = { result ->
                Log.d(
                    "DeepLinkViewModel",
                    "Invite accepted: org=${result.organization_id}, team=${result.team_id}",
                )
                viewModel._inviteAccepting.value = false
                viewModel.sessionTracker.end(SessionSource.INVITE)
                onAccepted.invoke()
            },
            onFailure = { e ->
                Log.e("DeepLinkViewModel", "Invite accept failed: ${e.message}")
                val message = e.message ?: "Failed to accept invite"
                viewModel._inviteError.value = message
                viewModel._inviteAccepting.value = false
                viewModel.sessionTracker.end(SessionSource.INVITE)
            },
        )
    }
}
