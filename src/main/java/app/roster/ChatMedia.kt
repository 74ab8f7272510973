package app.roster

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

// The chat's media helpers: saving a shown image or video to the gallery, and a video's first frame.

suspend fun downloadImage(context: Context, url: String) = saveMediaToGallery(url, false, context)

suspend fun downloadVideo(context: Context, url: String) = saveMediaToGallery(url, true, context)

/** A frame near the start of the video at [url], or null when it can't be read. */
fun loadVideoThumbnail(url: String): Bitmap? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(url, HashMap())
        retriever.getFrameAtTime(0)
    } catch (e: Exception) {
        null
    } finally {
        retriever.release()
    }
}
