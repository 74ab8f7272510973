/*
 * Loads one channel's messages into the chat view model's UI state. run raises the loading flag,
 * fetches, resolves each sender's name, orders the list, attaches poll data and publishes the
 * result. Failures are logged, reported to Sentry and surfaced as the state's error.
 */
package app.roster

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.update

class LoadChatMessagesJob(
    private val viewModel: ChatViewModel,
    private val channelId: String,
) {
    suspend fun run() {
        viewModel.uiState.update { it.copy(isLoadingMessages = true) }

        viewModel.repository.fetchWithOneParam(channelId)
            .onSuccess { messages ->
                val withNames = messages.map { viewModel.withResolvedSenderName(it) }
                // Ascending by createdAt puts the oldest message first; sortedBy is stable, so
                // equal timestamps keep their fetch order.
                val sortedMessages = withNames.sortedBy { it.createdAt }
                val withPolls = viewModel.loadPollData(sortedMessages)
                // Messages and polls are written in one update, so the UI never sees one without
                // the other. A reply for a channel that is no longer selected is dropped.
                viewModel.uiState.update {
                    if (it.selectedChannelId != channelId) it.copy(isLoadingMessages = false) else it.copy(
                        messages = withPolls.messages,
                        polls = withPolls.polls,
                        isLoadingMessages = false,
                    )
                }
            }
            .onFailure { error ->
                Log.e("ChatViewModel", "Failed to load messages", error)
                // The breadcrumb is added before captureException so it goes out with the captured
                // event.
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        category = "chat.messages"
                        message = "Failed to load messages: channelId=$channelId"
                        level = SentryLevel.ERROR
                    },
                )
                Sentry.captureException(error)
                // error.message may be null, which leaves error null while the loading flag still
                // clears.
                viewModel.uiState.update {
                    it.copy(
                        isLoadingMessages = false,
                        error = error.message,
                    )
                }
            }
    }
}
