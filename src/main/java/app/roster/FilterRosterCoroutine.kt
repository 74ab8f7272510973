package app.roster

import app.stream.StreamSession
import kotlinx.coroutines.flow.update

/**
 * Load the roster members that have a user account and are not players.
 */
suspend fun EventDetailViewModel.filterRosterCoroutine() {
    // Falls back to a fixed organization id when the session has no override.
    val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
    repository.fetchPairEta(orgId, "")
        .onSuccess { members ->
            val staff = members.filter { it.userId != null && it.role != "player" }
            mutableState.update { it.copy(rosterMembers = staff) }
        }
}
