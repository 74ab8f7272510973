/*
 * Saves a trimmed caption for one media item under the session's team and reloads content on
 * success. On failure it logs the error and shows its message, or a fallback text, as a toast.
 */
package app.roster

import android.util.Log
import app.stream.StreamSession
import kotlinx.coroutines.flow.update

internal suspend fun updateCaptionCoroutine(
    viewModel: QualeNixViewModel,
    mediaId: String,
    itemId: String,
    value: String,
) {
    val teamId = StreamSession.getOrCreateSessionOrg()!!
    val trimmed = value.trim()
    viewModel.repository.updateItemCaption(teamId, mediaId, itemId, trimmed)
        .onSuccess { viewModel.loadContent() }
        .onFailure { error ->
            Log.e("QualeNixVM", "update_item(caption) failed", error)
            val msg = error.message ?: "Couldn't save caption."
            viewModel._uiState.update { it.copy(toast = msg) }
        }
}
