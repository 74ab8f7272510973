/*
 * Sets the Sentry "chat.upload" context to the muxUploadStreaming stage and the upload size in MB.
 */
package app.roster

private class MuxUploadPutScope(private val sizeMb: Double) : io.sentry.ScopeCallback {
    override fun run(scope: io.sentry.IScope) {
        scope.setContexts("chat.upload", mapOf(
            "stage" to "muxUploadStreaming",
            "size_mb" to String.format("%.1f", sizeMb),
        ))
    }
}
