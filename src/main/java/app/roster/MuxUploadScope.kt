/*
 * Tags the Sentry "chat.upload" context with the createMuxUpload stage and the upload size to one
 * decimal.
 */
package app.roster

import io.sentry.IScope
import io.sentry.ScopeCallback

private class MuxUploadScope(private val sizeMb: Double) : ScopeCallback {
    override fun run(scope: IScope) {
        scope.setContexts("chat.upload", mapOf(
            "stage" to "createMuxUpload",
            "size_mb" to String.format("%.1f", sizeMb),
        ))
    }
}
