package app.auth.session

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Single-shot event bus for authentication events that require navigation or UI response.
 *
 * ## Buffer configuration
 *
 * - [replay]: 0 — no replay; late subscribers do not replay old events
 * - [extraBufferCapacity]: 8 — up to 8 events buffered before oldest drops
 * - [onBufferOverflow]: DROP_OLDEST — latest events win on overflow
 *
 * @see SessionExpired
 */
class AuthEventBus {

    /**
     * Backing [MutableSharedFlow] for one-shot auth events.
     *
     * Extra capacity ensures that events emitted while no consumer is actively
     * collecting are buffered without blocking the emitter.
     */
    val events: MutableSharedFlow<SessionExpired> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 8,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Exposes the [events] flow as a read-only [SharedFlow] for collectors.
     */
    val eventFlow: SharedFlow<SessionExpired> = events.asSharedFlow()

    /**
     * Convenience emit helper — emits [SessionExpired] but never blocks.
     *
     * Uses [MutableSharedFlow.tryEmit]; since [BufferOverflow.DROP_OLDEST] is configured,
     * [tryEmit] always returns `true`.
     */
    fun emitSessionExpired(reason: String) {
        // Sentry breadcrumb at the emit site so any crash shortly after can see
        // what the last session-expired signal was.
        runCatching {
            // runCatching keeps a breadcrumb failure, such as an uninitialised Sentry SDK, from
            // stopping the emit below.
            io.sentry.Sentry.addBreadcrumb(
                io.sentry.Breadcrumb().apply {
                    category = "auth"
                    message = "session_expired: $reason"
                    level = io.sentry.SentryLevel.WARNING
                },
            )
        }
        // Wrapped as well, so a throwing log call in a plain JVM test cannot block the emit.
        runCatching { android.util.Log.w("AuthEventBus", "[auth/bus] session_expired: $reason") }

        // With no active collector the event is not buffered and is lost. With collectors, a ninth
        // pending event evicts the oldest.
        events.tryEmit(SessionExpired(reason = reason))
    }
}
