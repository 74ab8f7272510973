/*
 * Serves as a one-argument callback whose kind picks the behavior. Kind 0 logs and reports a
 * reuse-check Throwable, and any other kind stores the value as the opponent name.
 */
package app.stream2

import io.sentry.Sentry
import kotlinx.coroutines.flow.update

class StreamGoLiveCallback(
    private val owner: StreamGoLiveViewModel,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind 0 callback gets anything but a
                // Throwable.
                val exception = value as Throwable
                android.util.Log.w(
                    "StreamGoLiveVM",
                    "reuse check failed, minting fresh: ${exception.message}"
                )

                Sentry.captureException(exception)
                owner.sessionTracker.logEvent(
                    "stream:reuse_check_failed",
                    "go_live",
                    "warn",
                    "android:stream",
                    mapOf("error" to (exception.message ?: "unknown"))
                )
                Unit
            }
            else -> {
                owner.mutableState.update {
                    // Names are cut to 24 characters, so a 30-character name keeps its first 24.
                    // update retries if the state changes concurrently.
                    it.copy(opponentName = (value as String).take(24))
                }
                Unit
            }
        }
    }
}
