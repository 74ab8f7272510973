package app.roster

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Scroll the list to the last message, if there is one.
 */
suspend fun LazyListState.removeLastCoroutine(state: MutableState<ChatUiState>) {
    // Guards the empty list, where lastIndex would be -1.
    if (state.value.messages.isNotEmpty()) {
        val lastIndex = state.value.messages.size - 1
        animateScrollToItem(lastIndex)
    }
}
