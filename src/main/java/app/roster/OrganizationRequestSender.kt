/*
 * Sends an event invite for the email, lowercased and trimmed, with a blank role sent as null. It
 * clears the earlier result first. Success stores the invite URL and reloads the roster, and
 * failure stores the error message as the result code.
 */
package app.roster

import app.stream.StreamSession
import kotlinx.coroutines.flow.update

suspend fun TeamMembersViewModel.sendOrganizationRequest(
  eventId: String,
  email: String,
  role: String?
) {
  _uiState.update { it.copy(isSendingInvite = true, inviteResultCode = null, inviteUrl = null) }
  val org = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
  repository
    .fetchFiveParams(
      org,
      eventId.trim(),
      email.lowercase().trim(),
      null,
      role?.takeIf { it.isNotBlank() }
    )
    .onSuccess { response ->
      _uiState.update { it.copy(isSendingInvite = false, inviteUrl = response.inviteUrl) }
      loadRoster()
    }
    .onFailure { error ->
      _uiState.update { it.copy(isSendingInvite = false, inviteResultCode = error.message) }
    }
}
