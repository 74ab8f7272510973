/*
 * Loads a picked image into the settings view model's UI state after checking its MIME type,
 * readability and size. Each failed check writes an error message and stops. Success stores the
 * bytes and MIME type and resets earlier parse results. Any exception is logged, reported to
 * Sentry and shown as the error.
 */
package app.roster

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

internal fun imagePickCoroutine(resolver: ContentResolver, uri: Uri, viewModel: SettingsViewModel) {
    val s = viewModel.uiState
    try {
        // A URI whose type the resolver cannot report is treated as JPEG.
        val mime = resolver.getType(uri) ?: "image/jpeg"
        when (mime.lowercase()) {
            "image/jpeg", "image/png", "image/webp", "image/gif", "image/jpg" -> Unit
            else -> {
                s.update { it.copy(error = "Unsupported image type: $mime") }
                return
            }
        }
        // A missing stream and an empty image are both treated as unreadable.
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }?.takeIf { it.isNotEmpty() } ?: run {
            s.update { it.copy(error = "Could not read image.") }
            return
        }
        // Client-side 10 MB cap.
        if (bytes.size > (10 * 1024 * 1024)) {
            // The limit is 10,485,760 bytes, so an image of exactly that size is accepted.
            s.update { it.copy(error = "Image too large (10 MB max).") }
            return
        }
        // Clearing members, summary and team-confirmation fields keeps stale results from the
        // previous image from showing.
        s.update {
            it.copy(
                imageBytes = bytes,
                imageMime = mime,
                hasImage = true,
                members = emptyList(),
                error = null,
                summary = null,
                needsTeamConfirm = false,
                detectedTeamName = null,
                candidateTeamNames = emptyList(),
            )
        }
    } catch (e: Exception) {
        Log.e("RosterPhotoImportVM", "onImagePicked failed", e)
        Sentry.captureException(e)
        s.update { it.copy(error = e.message ?: "Failed to load image") }
    }
}
