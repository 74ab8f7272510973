/*
 * Checks an image the user picked and, if it passes, stores its bytes and MIME type in the view
 * model's _uiState, clearing any earlier summary, events, notices and error. Each rejection sets
 * an error message and returns without touching the stored image.
 */
package app.roster

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

suspend fun pickPhoto(contentResolver: ContentResolver, uri: Uri, viewModel: PhotoImportViewModel) {
    val uiState = viewModel._uiState
    try {
        // If the resolver can't report a type, the image is treated as JPEG; the check below
        // ignores case.
        val mime = contentResolver.getType(uri) ?: "image/jpeg"
        val allowedTypes = setOf("image/jpeg","image/jpg","image/png","image/webp","image/gif")
        if (mime.lowercase() !in allowedTypes) {
            uiState.update { it.copy(error = "Unsupported image type: $mime") }
            return
        }
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() }
        if (bytes == null || bytes.isEmpty()) {
            uiState.update { it.copy(error = "Could not read image.") }
            return
        }
        // The limit is 10,485,760 bytes, checked after the whole stream has already been read into
        // memory.
        if (bytes.size > 10 * 1_024 * 1_024) {
            uiState.update { it.copy(error = "Image too large (10 MB max).") }
            return
        }
        uiState.update {
            it.copy(
                imageBytes = bytes,
                imageMime = mime,
                hasImage = true,
                summary = null,
                error = null,
                events = emptyList(),
                notices = emptyList(),
            )
        }
    } catch (e: Exception) {
        Log.e("PhotoImportVM", "onImagePicked failed", e)
        Sentry.captureException(e)
        uiState.update { it.copy(error = e.message ?: "Failed to load image") }
    }
}
