/*
 * Turns guest notifications on or off: it gets a push token, subscribes or unsubscribes it for the
 * current org through the repository, then saves the choice and records analytics. All state lives
 * on the passed GuestFeedViewModel, whose uiState it updates at each exit. Every path that ends
 * normally or with an Exception clears notifyBusy. Only the full success path changes
 * notifyEnabled, so a failed call leaves the toggle where it was.
 */
package app.roster

import android.util.Log
import app.stream.StreamSession
import app.streaming.Analytics
import io.sentry.Sentry
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

suspend fun setGuestNotify(vm: GuestFeedViewModel, enable: Boolean) {
    val repository = vm.repository
    val uiState = vm.uiState
    val appContext = vm.appContext
    val sessionTracker = vm.sessionTracker
    try {
        // Resolve the push token (10 s timeout); null or blank means the service couldn't be reached
        val token = withTimeout(10_000L) { fetchFcmToken() }
        // withTimeout throws TimeoutCancellationException, which is an Exception subclass, so a
        // slow token lookup ends up in the outer catch with the generic message rather than here.
        if (token.isNullOrBlank()) {
            uiState.update {
                it.copy(
                    notifyBusy = false,
                    notifyMessage = "Couldn't reach the notification service. Try again.",
                )
            }
            return
        }

        val storedOrgId = StreamSession.getSessionOrgOverride()
        val orgId = storedOrgId ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"

        if (enable) {
            val result: Result<Unit> = repository.updateRecord(
                orgId,
                token,
            )
            // A failed Result is shown with the exception's own message when it has one; the early
            // return skips persistence and analytics.
            result.exceptionOrNull()?.let { e ->
                Log.e("GuestFeedViewModel", "Guest push subscribe failed", e)
                uiState.update {
                    it.copy(
                        notifyBusy = false,
                        notifyMessage = e.message ?: "Couldn't update notifications. Try again.",
                    )
                }
                return
            }
        } else {
            val result: Result<Unit> = repository.deleteRecord(
                orgId,
                token,
            )
            result.exceptionOrNull()?.let { e ->
                Log.e("GuestFeedViewModel", "Guest push unsubscribe failed", e)
                uiState.update {
                    it.copy(
                        notifyBusy = false,
                        notifyMessage = e.message ?: "Couldn't update notifications. Try again.",
                    )
                }
                return
            }
        }

        // Persist the new toggle state (fail-open).
        try {
            val prefs = appContext
                .getSharedPreferences("privelor_guest", android.content.Context.MODE_PRIVATE)
            // apply() writes asynchronously; a failure here is only logged, and the UI state is
            // still updated.
            prefs.edit().putBoolean("push_subscribed", enable).apply()
        } catch (e: Throwable) {
            Log.w("GuestFeedViewModel", "persistNotify fail-open", e)
        }

        uiState.update {
            it.copy(
                notifyEnabled = enable,
                notifyBusy = false,
                notifyMessage = null,
            )
        }

        // Analytics
        val currentOrgId = StreamSession.getSessionOrgOverride() ?: "0d3347b8-eed2-4b21-ad7c-41bade42433f"
        // The org id is read again here, after the network calls; only enabling reaches Analytics,
        // while both directions go to sessionTracker.
        if (enable) {
            Analytics.tracker?.track("Guest Notifications Enabled", JSONObject(mapOf("org_id" to currentOrgId)))
        }
        sessionTracker.logEvent(if (enable) "guest:push_subscribed" else "guest:push_unsubscribed", mapOf("org_id" to currentOrgId))
    } catch (e: Exception) {
        Log.e("GuestFeedViewModel", "setNotify failed", e)
        Sentry.captureException(e)
        uiState.update {
            it.copy(
                notifyBusy = false,
                notifyMessage = "Couldn't update notifications. Try again.",
            )
        }
    }
}
