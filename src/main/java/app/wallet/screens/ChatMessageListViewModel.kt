package app.wallet.screens

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The list's state: whether an action on it is still being processed, which disables its rows. */
data class ItemListState(val isProcessing: Boolean = false)

/** Holds the item list's state. */
class ChatMessageListViewModel : ViewModel() {
    private val _state = MutableStateFlow(ItemListState())

    fun currentState(): ItemListState = _state.value
}
