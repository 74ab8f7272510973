/*
 * Deletes one message through the repository and, only when that succeeds, removes every message
 * with that id from uiState; a failure leaves the list unchanged.
 */
package app.roster

import kotlinx.coroutines.flow.update

class RemoveMessageCoroutine(
    private val viewModel: ChatViewModel,
    private val messageId: String
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.deleteMessage(messageId)
        if (result.isSuccess) {
            viewModel.uiState.update { state ->
                state.copy(
                    messages = state.messages.filter { it.id != messageId }
                )
            }
        }
    }
}
