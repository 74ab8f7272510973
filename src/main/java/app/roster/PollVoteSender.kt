/*
 * Submits a vote and, on failure, reloads the selected channel's messages, doing nothing if no
 * channel is selected.
 */
package app.roster

suspend fun ChatViewModel.sendPollVote(pollId: String, optionIndex: Int) {
  val result = repository.fetchWithInt(pollId, optionIndex)
  if (result.isFailure) {
    val channelId = _uiState.value.selectedChannelId ?: return
    loadMessages(channelId)
  }
}
