/*
 * Promotes a game to highlights for the session's organisation and reports the outcome as a toast.
 */
package app.roster

import android.util.Log
import app.stream.StreamSession
import kotlinx.coroutines.flow.update

class PromoteReplayJob(
    private val viewModel: QualeNixViewModel,
    private val gameId: String,
) {
    suspend fun run() {
        val orgId = StreamSession.sessionOrgOverride
            ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"

        viewModel.repository.fetchPairOmicron(orgId, gameId)
            .onSuccess {
                // promotingGameId is cleared on both outcomes, but only success refreshes the
                // content afterwards.
                viewModel.uiState.update { it.copy(promotingGameId = null, toast = "Game added to highlights") }
                viewModel.refresh()
            }
            .onFailure { e ->
                Log.e("QualeNixVM", "promote_replay failed", e)
                viewModel.uiState.update {
                    // A null exception message falls back to a fixed toast.
                    it.copy(promotingGameId = null, toast = e.message ?: "Couldn't add that game.")
                }
            }
    }
}
