package app.roster

import app.streaming.Analytics
import io.sentry.Sentry
import kotlinx.coroutines.flow.update

/** Sends the message, then swaps the placeholder for the server's copy or rolls it back. */
class SendMessageContinuation(
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    private val text: String,
    private val tempId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form a launch takes as its block (the continuation is the coroutine's own). */
    constructor(viewModel: ChatViewModel, conversationId: String, text: String, tempId: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, conversationId, text, tempId)

    /** Sends, then clears isSending whatever the outcome. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        run()
        viewModel.uiState.update { it.copy(isSending = false) }
    }

    /**
     * sendMessage returns a Result, so exactly one of the two branches runs and nothing is thrown
     * from here.
     */
    suspend fun run() {
        val sendResult = viewModel.repository.sendMessage(conversationId, text)
        // Only the entry whose id equals tempId is replaced; if it is already gone, the list stays
        // the same.
        sendResult.onSuccess { realMessage ->
            Analytics.trackChatMessageSent(conversationId)
            // Replace temp message with the real one from the server
            viewModel.uiState.update { state ->
                state.copy(
                    messages = state.messages.map { if (it.id == tempId) realMessage else it }
                )
            }
        }.onFailure { e ->
            android.util.Log.e("ChatViewModel", "Failed to send message", e)
            // Restoring messageText overwrites anything the user typed after sending.
            Sentry.captureException(e)
            // Remove the temp message and restore the text so the user can retry.
            viewModel.uiState.update { state ->
                state.copy(
                    messages = state.messages.filter { it.id != tempId },
                    messageText = text,
                    error = "Failed to send message"
                )
            }
        }
    }
}
