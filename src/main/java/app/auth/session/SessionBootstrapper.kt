package app.auth.session

import android.util.Log
import app.auth2.SessionTracker
import app.repository.AuthRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Drives the boot sequence that decides what to show before the navigation root mounts.
 *
 * - Reads [AuthRepository.accessToken] without any network call
 * - If no token → [BootstrapResult.NoSession]
 * - If token present → [BootstrapResult.Authenticated]
 * - On exception or timeout → [NetworkError]
 *
 * @param authRepository Supplies the stored access token.
 * @param sessionTracker Receives a ping log when the bootstrap times out.
 */
class SessionBootstrapper(
    private val authRepository: AuthRepository,
    private val sessionTracker: SessionTracker,
) {
    /** The result of the latest finished run; null until one has finished. */
    val state = kotlinx.coroutines.flow.MutableStateFlow<BootstrapResult?>(null)

    /**
     * Session presence check.
     *
     * Reads [AuthRepository.accessToken] once.
     * If null → [BootstrapResult.NoSession].
     * If non-null → [BootstrapResult.Authenticated].
     *
     * IMPORTANT: This function performs NO network calls and NO profile loads.
     *
     * Reports the elapsed time as a Sentry info message.
     */
    private fun resolvePhase(): BootstrapResult {
        // The timing covers only the accessToken read, not the Sentry reporting.
        val phase1Start = System.currentTimeMillis()
        // Only null counts as absent. An empty token string still yields Authenticated.
        val sessionPresent = authRepository.accessToken != null
        val phase1Elapsed = System.currentTimeMillis() - phase1Start

        return if (!sessionPresent) {
            captureInfo("bootstrap:no_session", mapOf("phase1_ms" to phase1Elapsed))
            BootstrapResult.NoSession
        } else {
            captureInfo("bootstrap:phase1_done_authenticated", mapOf("phase1_ms" to phase1Elapsed))
            BootstrapResult.Authenticated
        }
    }

    /**
     * Wraps [resolvePhase] in a [withTimeoutOrNull] for a max-wait safety net. Returns the
     * same [BootstrapResult] as [resolvePhase] under normal conditions.
     *
     * - Exception → breadcrumb, log and [Sentry.captureException]; returns [NetworkError].
     * - Timeout → [Sentry.captureMessage] at WARNING level plus a session tracker ping;
     *   returns [NetworkError].
     *
     * Exceptions from the check are not rethrown.
     */
    suspend fun bootstrapWithTimeout(
        timeoutMs: Long,
    ): BootstrapResult {
        addBootstrapBreadcrumb("bootstrap_started")
        val startMs = System.currentTimeMillis()
        // The block always yields a non-null BootstrapResult, so null here means only that the
        // timeout fired.
        val result = withTimeoutOrNull(timeoutMs) {
            // runCatching catches every Throwable, so errors also become a NetworkError and are
            // never rethrown.
            runCatching { resolvePhase() }
                .onFailure { e ->
                    addBootstrapBreadcrumb("bootstrap_threw: ${e.javaClass.simpleName}: ${e.message}")
                    android.util.Log.w("SessionBootstrapper", "bootstrap threw", e)
                    runCatching {
                        // The component tag groups these exceptions apart from other captured
                        // exceptions.
                        Sentry.captureException(e) { scope -> scope.setTag("component", "session_bootstrapper") }
                    }.onFailure { Log.w("SessionBootstrapper", "captureException failed: ${it.message}") }
                }
                .getOrElse { e ->
                    NetworkError(e.message ?: e.javaClass.simpleName)
                }
        }
        val resolved: BootstrapResult = if (result == null) {
            // Measured from startMs, taken after the start breadcrumb, so it is normally at least
            // timeoutMs.
            val elapsed = System.currentTimeMillis() - startMs
            addBootstrapBreadcrumb("bootstrap_timed_out_${timeoutMs}ms")
            android.util.Log.w("SessionBootstrapper", "bootstrap timed out after ${timeoutMs}ms")
            runCatching {
                Sentry.captureMessage("bootstrap:timeout", SentryLevel.WARNING, BootstrapTimingScope(timeoutMs, elapsed))
            }
            // A tracker failure is only logged, so the timeout result is still returned.
            runCatching { sessionTracker.pingLog("android:bootstrap_timeout", mapOf("timeout_ms" to timeoutMs), level = "warn") }
                .onFailure { android.util.Log.w("SessionBootstrapper", "pingLog on timeout failed: ${it.message}") }
            // The timeout path returns a user-facing message, whereas the exception path carries
            // the exception's own message.
            NetworkError("Having trouble connecting. Please try again.")
        } else {
            result
        }
        // Records the result's class simple name, e.g. "NetworkError", so the outcome shows in the
        // breadcrumbs.
        addBootstrapBreadcrumb("bootstrap_result: ${resolved::class.java.simpleName}")
        state.value = resolved
        return resolved
    }

    /**
     * Adds a breadcrumb to the active Sentry scope for fail-loud instrumentation.
     * Never throws (runCatching handles SDK-not-initialized in tests).
     */
    private fun addBootstrapBreadcrumb(message: String) {
        // Swallowing failures keeps instrumentation from ever changing the bootstrap result.
        runCatching {
            Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    category = "auth.bootstrap"
                    setMessage(message)
                    setLevel(SentryLevel.INFO)
                },
            )
        }
    }

    /**
     * Captures a Sentry info message with the given extras. Never throws.
     */
    private fun captureInfo(message: String, extras: Map<String, Any?>) {
        runCatching {
            Sentry.captureMessage(message, SentryLevel.INFO) { scope ->
                extras.forEach { (k, v) -> scope.setExtra(k, v?.toString() ?: "null") }
            }
        }.onFailure { e ->
            android.util.Log.w("SessionBootstrapper", "captureInfo($message) failed: ${e.message}")
        }
    }
}
