package app.auth2

import android.util.Log
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Keeps a failed background load from crashing the app: a coroutine's uncaught failure is logged
 * and reported to Sentry; a cancellation is not a failure.
 */
class CancelGuardHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is CancellationException) return
        Log.e("CancelGuard", "background work failed", exception)
        Sentry.captureException(exception)
    }
}
