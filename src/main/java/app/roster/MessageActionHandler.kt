package app.roster

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launches a report or delete action for a chat message in the view model's scope.
 */
class MessageActionHandler(
  private val viewModel: ChatViewModel,
  private val actionType: ActionType
) : (String) -> Unit {
  enum class ActionType {
    REPORT,
    DELETE
  }

  /**
   * Returns at once. The action runs in viewModelScope and is cancelled if the view model is
   * cleared.
   */
  override fun invoke(messageId: String) {
    when (actionType) {
      ActionType.REPORT ->
        viewModel.viewModelScope.launch { viewModel.reportMessageSuspend(messageId) }
      ActionType.DELETE ->
        viewModel.viewModelScope.launch { viewModel.removeMessageCoroutine(messageId) }
    }
  }
}
