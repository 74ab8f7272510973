/*
 * Sends a join request for an event, using a code and a list of players, and records the result in
 * the roster screen's state. INVITE is tracked whether the request succeeds or fails.
 */
package app.roster

import app.auth2.StreamAction
import app.stream.StreamSession
import kotlinx.coroutines.flow.update
import tv.privelor.appspace.data.model.RosterMember

internal suspend fun RosterViewModel.joinEvent(joinCode: String, eventId: String, players: List<RosterMember>) {
    // Earlier invite results are cleared so stale data isn't shown while the request is pending.
    _uiState.update { it.copy(isSendingInvite = true, inviteError = null, inviteResultCode = null, inviteUrl = null) }
    // " AbC1 " is sent as "abc1". With no team selected, an empty teamId is sent.
    repository.fetchWithList(StreamSession.getSessionOrgOverride()
            ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f", teamId = teamStateManager.selectedTeamId.value ?: "", join_code = joinCode.lowercase().trim(), team_event_id = eventId, roster = players)
        .onSuccess { response ->
            val resolvedUrl = response.inviteUrl
                ?: response.code?.let { "https://invite.example/join/$it" }
            // With no URL and no code in the response, inviteUrl stays null.
            _uiState.update { it.copy(isSendingInvite = false, inviteResultCode = response.code, inviteUrl = resolvedUrl) }
            loadRoster() // Refresh roster list
            sessionTracker.track(StreamAction.INVITE)
        }
        .onFailure { error ->
            _uiState.update {
                it.copy(
                    isSendingInvite = false,
                    inviteError = error.message
                )
            }
            sessionTracker.track(StreamAction.INVITE)
        }
}
