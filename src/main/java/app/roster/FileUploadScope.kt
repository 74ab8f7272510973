/*
 * Records a chat file upload's name, MIME type, size and channel as the "chat.upload" Sentry
 * context, with the size formatted to one decimal.
 */
package app.roster

import io.sentry.IScope
import io.sentry.ScopeCallback

private class FileUploadScope(
    private val fileName: String,
    private val mimeType: String,
    private val sizeMb: Double,
    private val channelId: String,
) : ScopeCallback {
    override fun run(scope: IScope) {
        scope.setContexts("chat.upload", mapOf(
            "file_name" to fileName,
            "mime_type" to mimeType,
            "size_mb" to String.format("%.1f", sizeMb),
            "channel_id" to channelId,
        ))
    }
}
