/*
 * Watchdog loop that never returns on its own: every 15 s it measures how long since chatPollLoop
 * last stamped lastRefreshedAt, and once that passes 60 s while a channel is selected it logs,
 * leaves a Sentry breadcrumb and reloads that channel's messages.
 */
package app.roster

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.delay

/**
 * Periodic heartbeat to detect stale polls.
 */
suspend fun ChatViewModel.chatHeartbeatLoop() {
    while (true) {
        delay(15000L)
        val elapsed = System.currentTimeMillis() - lastRefreshedAt
        if (elapsed > 60000L && uiState.value.selectedChannelId != null) {
            Log.w("ChatViewModel", "Chat poll stale ${elapsed}ms — force reconnect")
            Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    category = "chat.heartbeat"
                    message = "Stale chat poll detected (${elapsed}ms) — restarting"
                    level = SentryLevel.WARNING
                }
            )
            // The stamp is reset before reloading, so a poll that stays stuck restarts roughly
            // every 60 to 75 s rather than on every 15 s check.
            lastRefreshedAt = System.currentTimeMillis()
            uiState.value.selectedChannelId?.let { loadMessages(it) }
        }
    }
}
