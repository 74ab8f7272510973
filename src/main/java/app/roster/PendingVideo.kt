package app.roster

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** A picked video waiting for its details before upload: its content uri and size in bytes. */
data class PendingVideo(val uri: String, val sizeBytes: Long) {
    companion object {
        /** Reads the video's size from its provider; 0 when the provider gives none. */
        fun from(context: Context, uri: Uri): PendingVideo {
            val size = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L
            } ?: 0L
            return PendingVideo(uri.toString(), size)
        }
    }
}
