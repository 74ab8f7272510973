/*
 * Sends one poll-creation request through the view model's repository and reacts to the outcome.
 * Success reloads the messages for the same id; failure is reported to Sentry and shown as an
 * error string in the UI state. It can be launched as a coroutine block, whose scope is ignored,
 * or called directly.
 */
package app.roster

import io.sentry.Sentry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Creates a poll and reloads the messages on success. */
class CreatePollAction(
    private val viewModel: ChatViewModel,
    private val messageId: String,
    private val question: String,
    private val options: ArrayList<String>,
) : suspend (CoroutineScope) -> Unit {
    /** The poll [question] with [options] in the channel [channelId], as a coroutine's body. */
    constructor(
        viewModel: ChatViewModel,
        channelId: String,
        question: String,
        options: List<String>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, channelId, question, ArrayList(options))

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Only the question is trimmed; the options are sent as given.
        viewModel.repository.createPoll(messageId, question.trim(), options)
            .onSuccess {
                viewModel.loadMessages(messageId)
            }.onFailure { e ->
                Sentry.captureException(e)
                viewModel.uiState.update {
                    it.copy(error = "Failed to create poll")
                }
            }
    }
}
