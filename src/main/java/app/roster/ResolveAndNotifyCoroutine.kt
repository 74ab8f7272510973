package app.roster

import android.content.Context

class ResolveAndNotifyCoroutine(
    private val key: String?,
    private val resolver: (suspend (String) -> String?)?,
    private val title: String,
    private val context: Context,
) {
    suspend fun run() {
        var mediaUrl = title
        val k = key
        val fn = resolver
        // Falls back to the given value when there is nothing to resolve or the resolver yields null
        if (k != null && fn != null) {
            mediaUrl = fn(k) ?: title
        }
        // The media is always saved as a video, whether the URL was resolved or fell back to the
        // given value.
        saveMedia(context, mediaUrl, isVideo = true)
    }
}
