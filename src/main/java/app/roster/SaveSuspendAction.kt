/*
 * Calls one of two repository requests chosen by fact; if that call fails, it reloads the selected
 * channel's messages, or simply returns when no channel is selected.
 */
package app.roster

internal suspend fun saveSuspendAction(
    fact: Boolean,
    viewModel: ChatViewModel,
    teamId: String,
    messageId: String,
) {
    val failure = when(fact) {
        true -> viewModel.repository.fetchPairPhi(teamId, messageId)
        else -> viewModel.repository.fetchPairPi(teamId, messageId)
    }
    if (failure.isFailure) {
        val channelId = viewModel._uiState.value.selectedChannelId ?: return
        viewModel.loadMessages(channelId)
    }
}
