/*
 * Acts as a two-argument callback whose casts depend on the type fixed at construction: a message
 * id and emoji string for a reaction, or a poll id and any Number option index for a vote. Each
 * branch finds its target in the current state and does nothing if it is missing. It launches the
 * send only after the state update.
 */
package app.roster

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Applies a reaction toggle or poll vote to the chat state right away, then sends it in the view
 * model's scope.
 */
class ChatInteractionHandler(
  private val viewModel: ChatViewModel,
  private val interactionType: InteractionType
) : (Any, Any) -> Unit {
  enum class InteractionType {
    REACTION,
    POLL_VOTE
  }

  override fun invoke(param1: Any, param2: Any) {
    when (interactionType) {
      InteractionType.REACTION -> {
        val messageId = param1 as String
        val emoji = param2 as String
        val msg = viewModel._uiState.value.messages.find { it.id == messageId }
        if (msg != null) {
          // Read once before the update so the state change and the sendReaction flag agree: an
          // emoji already in myReactions is removed and sent with true.
          val alreadyReacted = msg.myReactions.contains(emoji)
          viewModel._uiState.update { state ->
            val newMessages =
              state.messages.map { m ->
                if (m.id == messageId) {
                  val newCount = (m.reactions[emoji] ?: 0) + if (alreadyReacted) -1 else 1
                  val newReactions = m.reactions.toMutableMap()
                  // A count of zero or less drops the emoji key, so toggling off a count of 1
                  // removes the emoji rather than showing 0.
                  if (newCount <= 0) newReactions.remove(emoji) else newReactions[emoji] = newCount
                  val newMyReactions = m.myReactions.toMutableSet()
                  if (alreadyReacted) newMyReactions.remove(emoji) else newMyReactions.add(emoji)
                  m.copy(reactions = newReactions, myReactions = newMyReactions)
                } else {
                  m
                }
              }
            state.copy(messages = newMessages)
          }

          viewModel.viewModelScope.launch {
            viewModel.streamingService.sendReaction(messageId, emoji, alreadyReacted)
          }
        }
      }
      InteractionType.POLL_VOTE -> {
        val pollId = param1 as String
        val optionIndex = (param2 as Number).toInt()
        val poll = viewModel._uiState.value.polls.values.find { it.id == pollId }
        if (poll != null) {
          val previousVote = poll.myVote
          viewModel._uiState.update { state ->
            val newCounts = poll.counts.toMutableMap()
            if (previousVote != null) {
              // Changing a vote moves one count, e.g. {0:3,1:2} with myVote 0 and a vote for 1
              // gives {0:2,1:3}; totalVotes rises only on a first vote.
              newCounts[previousVote] = (newCounts[previousVote] ?: 1) - 1
            }
            newCounts[optionIndex] = (newCounts[optionIndex] ?: 0) + 1

            val updatedPoll =
              poll.copy(
                counts = newCounts,
                totalVotes = if (previousVote == null) poll.totalVotes + 1 else poll.totalVotes,
                myVote = optionIndex
              )
            // Polls are keyed by messageId, so this replaces the entry under the poll's message.
            state.copy(polls = state.polls + (poll.messageId to updatedPoll))
          }

          viewModel.viewModelScope.launch { viewModel.sendPollVote(pollId, optionIndex) }
        }
      }
    }
  }
}
