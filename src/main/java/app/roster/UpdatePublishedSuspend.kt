package app.roster

import android.util.Log
import app.repository.UpdateContentItem
import app.stream.StreamSession
import kotlinx.coroutines.flow.update

/** Shows or hides one photo or reel ([kind]) on the organization's public page, then reloads the content. */
internal class UpdatePublishedSuspend(
    private val viewModel: QualeNixViewModel,
    private val kind: String,
    private val itemId: String,
    private val published: Boolean,
) {
    suspend fun run() {
        UpdateContentItem(viewModel.repository, StreamSession.getOrCreateSessionOrg()!!, kind, itemId, null, published, null)()
            .onSuccess { viewModel.loadContent() }
            .onFailure { error ->
                Log.e("QualeNixVM", "update_item(published) failed", error)
                viewModel._uiState.update { it.copy(toast = error.message ?: "Couldn't update.") }
            }
    }
}
