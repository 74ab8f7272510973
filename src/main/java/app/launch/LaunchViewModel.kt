package app.launch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the message a toast shows ([ClearAfterDelay] clears it) and what was last launched;
 * "key_has_launched" in [savedStateHandle] tells whether the last launch has started.
 */
class LaunchViewModel(val savedStateHandle: SavedStateHandle = SavedStateHandle()) : ViewModel() {
    val toastMessage = MutableStateFlow<String?>(null)
    val launched = MutableStateFlow<Any?>(null)

    /** Starts [what] and records that it has launched. */
    fun start(what: Any) {
        launched.value = what
        savedStateHandle["key_has_launched"] = true
    }
}
