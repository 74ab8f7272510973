package app.launch

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the message a toast shows; [ClearAfterDelay] clears it. */
class LaunchViewModel : ViewModel() {
    val toastMessage = MutableStateFlow<String?>(null)
}
