package app.roster

import app.stream.StreamSession
import kotlinx.coroutines.flow.update

/** Fetches chat polls for the organization and stores them in the UI state. */
class LoadChatPollsAction(private val viewModel: TeamViewModel) {
    suspend operator fun invoke() {
        // Falls back to the default organization when none is set
        val organizationId = StreamSession.organizationId ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // Only success updates the state. On failure, chatMessages keeps its previous value and no
        // error is shown.
        viewModel.repository.getChatPolls(organizationId).onSuccess { result ->
            viewModel.uiState.update {
                it.copy(chatMessages = result)
            }
        }
    }
}
