package app.roster

import android.util.Log

/**
 * Deletes the content item [contentItemId] of [contentType].
 *
 * On success: clears busyMessage, sets the toast to "Removed" and calls loadContent().
 * On failure: clears busyMessage and sets the toast to the error message.
 */
class ContentItemDeleter(
    private val viewModel: QualeNixViewModel,
    public val contentType: String,
    public val contentItemId: String,
) {
    suspend fun run() {
        val t = viewModel.uiState
        var orgId = ApiStreamSession.getSessionOrgOverride()
        if (orgId == null) {
            // Without a session override, a fixed org id is used.
            orgId = "00000000-0000-0000-0000-000000000000"
        }
        val result = viewModel.repository.deleteContent(orgId, contentType, contentItemId)
        // A Result holds either a value or an exception, so only one of the two branches runs.
        if (result.isSuccess) {
            var old2 = t.value
            while (!t.compareAndSet(old2, old2.copy(busyMessage = null, toast = "Removed"))) {
                old2 = t.value
            }
            // Reloaded after the toast so the list no longer shows the removed item.
            viewModel.loadContent()
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            Log.e("QualeNixVM", "delete_item failed", e)
            var old3 = t.value
            // A null exception message falls back to fixed text, so a toast is always shown.
            while (!t.compareAndSet(old3, old3.copy(busyMessage = null, toast = e.message ?: "Couldn\'t delete."))) {
                old3 = t.value
            }
        }
        return
    }
}
