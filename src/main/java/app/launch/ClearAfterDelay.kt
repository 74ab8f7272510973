package app.launch

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears the view model's message three seconds after a message is shown.
 */
internal class ClearAfterDelay(
    private val viewModel: LaunchViewModel,
    private val messageState: MutableState<String?>,
) {
    /**
     * Does nothing when no message is shown. Otherwise the message clears after 3 s unless
     * cancelled first.
     */
    suspend operator fun invoke() {
        if (messageState.value != null) {
            delay(3_000L)
            viewModel.toastMessage.value = null
        }
    }
}
