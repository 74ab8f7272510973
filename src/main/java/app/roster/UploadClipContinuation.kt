/*
 * Uploads a video clip in two steps: it creates an upload record for the session's organization,
 * then streams the file from a content URI to the URL that record returns. Each stage is reported
 * through the view model's UI state: a busy message while uploading, then a toast. Content is
 * reloaded after a successful upload. A failed repository result ends the run with its own
 * message. A thrown exception is logged, sent to Sentry and shown as a generic failure.
 * UploadClipCoroutine wraps the run as a launch block.
 */
package app.roster

import android.net.Uri
import android.util.Log
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class UploadClipContinuation(
    private val viewModel: QualeNixViewModel,
    private val title: String,
    private val description: String,
    private val uri: Uri,
    private val fileSize: Long,
) {
    suspend fun run() {
        val state = viewModel.uiState
        try {
            // The session's organization override is used when it is set, otherwise this fixed id.
            val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
            val createResult = viewModel.repository.createClipUpload(orgId, title, description)
            val createError = createResult.exceptionOrNull()
            // A failed creation returns before any bytes are sent and clears the busy message.
            if (createError != null) {
                Log.e("QualeNixVM", "create_clip_upload failed", createError)
                state.update { it.copy(busyMessage = null, toast = createError.message ?: "Couldn't start the upload.") }
                return
            }
            val upload = createResult.getOrThrow()
            state.update { it.copy(busyMessage = "Uploading video…") }
            val cr = viewModel.context.contentResolver
            val callbacks = UploadCallbacks(viewModel, 3)
            val uploadResult = viewModel.repository.uploadFromUri(upload.uploadUrl, cr, uri, fileSize, callbacks)
            // A Result is either a success or a failure, so only one of the two checks below
            // applies.
            if (uploadResult.isSuccess) {
                state.update { it.copy(busyMessage = null, toast = "Video uploaded — processing now") }
                viewModel.loadContent()
            }
            val uploadError = uploadResult.exceptionOrNull()
            if (uploadError != null) {
                Log.e("QualeNixVM", "uploadToMux failed", uploadError)
                state.update { it.copy(busyMessage = null, toast = uploadError.message ?: "Video upload failed.") }
            }
        } catch (e: Exception) {
            Log.e("QualeNixVM", "uploadClip crashed", e)
            Sentry.captureException(e)
            state.update { it.copy(busyMessage = null, toast = "Video upload failed.") }
        }
    }
}

/** The clip upload as a launch block: [UploadClipContinuation] with an absent description sent empty. */
fun UploadClipCoroutine(viewModel: QualeNixViewModel, title: String, description: String?, uri: Uri, fileSize: Long): suspend CoroutineScope.() -> Unit =
    { UploadClipContinuation(viewModel, title, description.orEmpty(), uri, fileSize).run() }
