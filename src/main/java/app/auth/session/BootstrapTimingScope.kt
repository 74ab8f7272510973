package app.auth.session

import io.sentry.IScope
import io.sentry.ScopeCallback

/** Scope callback attaching the timeout and elapsed time to the bootstrap timeout message. */
class BootstrapTimingScope(
    private val timeoutMs: Long,
    private val elapsedMs: Long,
) : ScopeCallback {
    override fun run(scope: IScope) {
        // Both values are stored as strings, so they appear as text in the event extras.
        scope.setExtra("timeout_ms", timeoutMs.toString())
        scope.setExtra("elapsed_ms", elapsedMs.toString())
    }
}
