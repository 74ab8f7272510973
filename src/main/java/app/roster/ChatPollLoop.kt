/*
 * Polls the selected channel every 5 seconds, resolves sender names, sorts by createdAt and
 * replaces the UI messages and polls only when something looks changed. Each successful apply
 * stamps lastRefreshedAt, which chatHeartbeatLoop reads to detect a stalled poll. A failed fetch
 * leaves the stamp unchanged, so the heartbeat can step in. Errors at every level are logged or
 * reported but never end the loop.
 */
package app.roster

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Poll for new messages every 5 seconds.
 */
suspend fun ChatViewModel.chatPollLoop() {
    while (true) {
        delay(5000)
        // With no channel selected, this iteration is skipped and the loop waits another 5 s.
        val channelId = uiState.value.selectedChannelId ?: continue
        try {
            repository.fetchWithOneParam(channelId)
                .onSuccess { messages ->
                    try {
                        val polledMessages = messages
                            .map { withResolvedSenderName(it) }
                            .sortedBy { it.createdAt }

                        val existingLast = uiState.value.messages.lastOrNull()?.id
                        val polledLast = polledMessages.lastOrNull()?.id

                        // Because of the createdAt sort, the last ids compare newest with newest.
                        // Only the count and the last id are checked, so a list with the same
                        // count and the same last id is left as it is.
                        if (polledMessages.size != uiState.value.messages.size ||
                            polledLast != existingLast
                        ) {
                            val hydrated = loadPollData(polledMessages)
                            uiState.update {
                                it.copy(messages = hydrated.messages, polls = hydrated.polls)
                            }
                        }
                        // The stamp is set even when nothing changed, so a quiet channel is not
                        // treated as stale.
                        lastRefreshedAt = System.currentTimeMillis()
                    } catch (e: Exception) {
                        Log.e("ChatViewModel", "Failed to apply polled messages", e)
                        Sentry.addBreadcrumb(
                            Breadcrumb().apply {
                                category = "chat.poll"
                                message = "apply messages failed: channelId=$channelId, err=${e.message}"
                                level = SentryLevel.ERROR
                            }
                        )
                        Sentry.captureException(e)
                    }
                }
                .onFailure { e ->
                    Log.w("ChatViewModel", "Poll fetch failed (will retry)", e)
                    Sentry.addBreadcrumb(
                        Breadcrumb().apply {
                            category = "chat.poll"
                            message = "fetch failed: channelId=$channelId, err=${e.message}"
                            level = SentryLevel.WARNING
                        }
                    )
                }
        } catch (e: Exception) {
            // Swallow errors - retries in 5 seconds
            Log.e("ChatViewModel", "Poll iteration crashed", e)
            Sentry.captureException(e)
        }
    }
}
