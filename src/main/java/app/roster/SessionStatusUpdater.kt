/*
 * Fetches the user's role for the session org, or for a fixed id when no override is set, and
 * copies it unchanged into uiState; a failed fetch leaves uiState as it was.
 */
package app.roster

import app.stream.StreamSession
import kotlinx.coroutines.flow.update

class SessionStatusUpdater(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        var field = StreamSession.sessionOrgOverride
        if (field == null) {
            field = "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        }
        val r = viewModel.repository.fetchUserRole(field).getOrElse { return }
        viewModel.uiState.update { it.copy(userRole = r) }
    }
}
