/*
 * Builds the chat view model's user-id-to-display-name map from the organisation's contacts, then
 * re-resolves sender names on the messages already in state.
 */
package app.roster

import app.stream.StreamSession
import kotlinx.coroutines.flow.update

class LoadRosterJob(
    private val viewModel: ChatViewModel,
) {
    suspend fun run() {
        val orgId = StreamSession.sessionOrgOverride ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"

        viewModel.repository.fetchPairEta(orgId, "")
            .onSuccess { familyContacts ->
                viewModel.userNames = familyContacts
                    .filter { it.userId != null }
                    .associate { it.userId!! to it.displayName }
                viewModel.uiState.update { state ->
                    state.copy(messages = state.messages.map { viewModel.withResolvedSenderName(it) })
                }
            }
    }
}
