package app.roster

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** A picked video waiting for its details before upload: its content uri and size in bytes. */
data class PendingVideo(val uri: String, val sizeBytes: Long) {
    /** The size, under the name the clip submit reads it by. */
    val sport: Long get() = sizeBytes

    companion object {
        /** Reads the video's size from its provider, or from the file for a file uri; 0 when neither gives one. */
        fun from(context: Context, uri: Uri): PendingVideo {
            val size = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else 0L
            } ?: if (uri.scheme == ContentResolver.SCHEME_FILE) File(uri.path.orEmpty()).length() else 0L
            return PendingVideo(uri.toString(), size)
        }
    }
}
