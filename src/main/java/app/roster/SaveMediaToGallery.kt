/*
 * Downloads a photo or video over HTTP and writes it into the shared MediaStore collection, then
 * reports the outcome by running a toast object on the main dispatcher. Each attempt opens a fresh
 * connection and checks the status. On success it inserts a MediaStore row, streams the body into
 * it and, on API 29 and later, clears the pending flag. Exceptions thrown inside the outer try end
 * in one catch that logs them and runs the failure toast.
 */
package app.roster

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun saveMediaToGallery(url: String, isVideo: Boolean, context: Context) {
    try {
        Log.d("ChatScreen", "Saving media: url=$url isVideo=$isVideo")

        // A blank or non-http(s) URL throws before any connection is opened, and the outer catch
        // handles it.
        if (url.isBlank() || (!url.startsWith("http://") && !url.startsWith("https://"))) {
            throw Exception("Invalid URL: $url")
        }

        // Only stream.mux.com URLs are retried on a non-2xx response
        val maxRetries = if (url.contains("stream.mux.com")) 3 else 1

        // With 3 attempts, a non-2xx status on attempts 1 and 2 waits 5 s and then 10 s, and
        // attempt 3 throws. Any other host gets one attempt and throws at once.
        for (attempt in 1..maxRetries) {
            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = 15000
                readTimeout = 60000
                connect()
            }
            val responseCode = connection.responseCode
            if (responseCode !in 200..299) {
                // The failed connection is closed before the retry delay, so it is not held open
                // while waiting.
                connection.disconnect()
                Log.w("ChatScreen", "Save attempt $attempt: HTTP $responseCode")
                if (attempt < maxRetries) {
                    withContext(Dispatchers.Main) { VideoRetryToast(context, null).invokeSuspend(Unit) }
                    delay(if (attempt == 1) 5000 else 10000)
                    continue
                }
                throw Exception("Download failed: HTTP $responseCode")
            }

            val fileExtension = if (isVideo) "mp4" else "jpg"
            val mimeType = if (isVideo) "video/mp4" else "image/jpeg"
            val fileName = "Privelor_${System.currentTimeMillis()}.$fileExtension"
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        if (isVideo) "${Environment.DIRECTORY_MOVIES}/Privelor"
                        else "${Environment.DIRECTORY_PICTURES}/Privelor"
                    )
                    // IS_PENDING 1 keeps the new row hidden from other apps until the update after
                    // the copy sets it to 0.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
            }

            // The row goes into the video or the image collection, matching the MIME type. A null
            // row closes the connection before throwing.
            val mediaUri = context.contentResolver.insert(
                if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ) ?: run {
                connection.disconnect()
                throw Exception("MediaStore insert returned null")
            }

            val contentLength = connection.contentLength.toLong()
            var downloadedBytes = 0L
            try {
                connection.inputStream.use { inputStream ->
                    context.contentResolver.openOutputStream(mediaUri)!!.use { outputStream ->
                        val buffer = ByteArray(8192)
                        var bytesRead: Int
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                            downloadedBytes += bytesRead
                            // Progress is logged only when the running total is an exact multiple
                            // of 256 KiB. For example, 32 full 8192-byte reads reach 262144, which
                            // is 25% of a 1048576-byte body. Shorter reads can skip over a
                            // multiple, and an unknown length of -1 logs nothing.
                            if (contentLength > 0 && downloadedBytes % (256 * 1024) == 0L) {
                                val progress = (downloadedBytes * 100 / contentLength).toInt()
                                Log.d("ChatScreen", "Save progress: $progress%")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // The partly written row is deleted. runCatching keeps a failed delete from
                // replacing the original exception, which is rethrown.
                runCatching { context.contentResolver.delete(mediaUri, null, null) }
                throw e
            } finally {
                connection.disconnect()
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                context.contentResolver.update(mediaUri, contentValues, null, null)
            }
            Log.d("ChatScreen", "Saved $downloadedBytes bytes to gallery")

            withContext(Dispatchers.Main) {
                GallerySaveToast(context, null).invokeSuspend(Unit)
            }
            // Returning here ends the loop, which only continues after a retryable status.
            return
        }
    } catch (e: Exception) {
        Log.e("ChatScreen", "Save to gallery failed: ${e.message}", e)
        withContext(Dispatchers.Main) { SaveFailedToast(context, e, null).invokeSuspend(Unit) }
    }
}
