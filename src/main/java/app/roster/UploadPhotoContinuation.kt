/*
 * Compresses the image at a content URI to JPEG bytes and uploads them for the session's
 * organization, falling back to a fixed id. A success shows a toast and reloads the content. A
 * failed result or a thrown exception clears the busy message and shows an error. Thrown
 * exceptions are also logged and sent to Sentry.
 */
package app.roster

import android.net.Uri
import android.util.Log
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

class UploadPhotoContinuation(
    private val viewModel: QualeNixViewModel,
    private val uri: Uri,
) {
    suspend fun run() {
        val state = viewModel.uiState
        try {
            val cr = viewModel.context.contentResolver
            val bytes = viewModel.compressToJpeg(cr, uri)
            // Null bytes mean the image could not be read or compressed, so the run stops before
            // any upload.
            if (bytes == null) {
                state.update { it.copy(busyMessage = null, toast = "Couldn't read that photo.") }
                return
            }
            val orgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
            val uploadResult = viewModel.repository.uploadBytesAlt(orgId, bytes)
            // The success and error checks read the same Result, so exactly one of them updates
            // the state.
            if (uploadResult.isSuccess) {
                state.update { it.copy(busyMessage = null, toast = "Photo added") }
                viewModel.loadContent()
            }
            val uploadError = uploadResult.exceptionOrNull()
            if (uploadError != null) {
                Log.e("QualeNixVM", "upload_photo failed", uploadError)
                state.update { it.copy(busyMessage = null, toast = uploadError.message ?: "Couldn't upload photo.") }
            }
        } catch (e: Exception) {
            Log.e("QualeNixVM", "uploadPhoto crashed", e)
            Sentry.captureException(e)
            state.update { it.copy(busyMessage = null, toast = "Couldn't upload photo.") }
        }
    }
}
