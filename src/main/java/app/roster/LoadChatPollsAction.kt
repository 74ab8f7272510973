package app.roster

import app.stream.StreamSession
import app.repository.EdgeFunctionCall3
import kotlinx.coroutines.flow.update

/** Fetches the signed-in parent's children in the organization and stores them in the UI state. */
class LoadChatPollsAction(private val viewModel: SettingsViewModel2) {
    suspend operator fun invoke() {
        // Falls back to the default organization when none is set
        val organizationId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // Only success updates the state. On failure, myChildren keeps its previous value and no
        // error is shown.
        EdgeFunctionCall3(viewModel.repository, organizationId)().onSuccess { result ->
            viewModel.stateFlow.update {
                it.copy(myChildren = result)
            }
        }
    }
}
