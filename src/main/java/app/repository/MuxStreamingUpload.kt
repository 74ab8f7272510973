/*
 * Uploads a video from a content URI to a given URL as one HTTP PUT of raw bytes, copying it in 64
 * KB chunks and reporting fractional progress. The declared file size fixes the request length.
 * Any non-2xx status, unreadable URI or I/O error becomes a failure through
 * ErrorLogger.logFailure.
 */
package app.repository

import android.content.ContentResolver
import android.net.Uri
import app.repository.ErrorLogger
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun SupabaseRepository.uploadToMuxStreaming(
    uploadUrl: String,
    fileSize: Long,
    contentResolver: ContentResolver,
    videoUri: Uri,
    onProgress: (Float) -> Unit,
): Result<Unit> {
    return try {
        val url = URL(uploadUrl)
        val conn = url.openConnection() as HttpURLConnection
        conn.doOutput = true
        conn.requestMethod = "PUT"
        conn.setRequestProperty("Content-Type", "application/octet-stream")
        conn.setRequestProperty("Content-Length", fileSize.toString())
        // Fixed-length streaming sends the body without buffering it all in memory. Writing more
        // or fewer than fileSize bytes makes the connection throw, which ends in the catch below.
        conn.setFixedLengthStreamingMode(fileSize)

        val code = try {
            contentResolver.openInputStream(videoUri)?.use { input ->
                conn.outputStream.use { output ->
                    val buffer = ByteArray(65536)
                    var uploaded = 0L
                    var read: Int
                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                        uploaded += read
                        // Progress is a 0..1 fraction; for example, 65536 of 262144 bytes gives
                        // 0.25. A fileSize of zero skips reporting and so avoids dividing by zero.
                        if (fileSize > 0) onProgress(uploaded.toFloat() / fileSize)
                    }
                }
            } ?: throw Exception("Cannot open URI")

            conn.responseCode
        } finally {
            // The disconnect runs even when the copy or the status read throws.
            conn.disconnect()
        }
        if (code !in 200..299) throw Exception("Mux upload failed (HTTP $code)")
        Result.success(Unit)
    } catch (e: Exception) {
        ErrorLogger.logFailure(
            "SupabaseRepository",
            "uploadToMuxStreaming failed",
            e,
            e,
            e,
        )
    }
}
