package app.errors

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A view model whose error an alert shows until the user dismisses it. */
open class ErrorViewModel : ViewModel() {
    protected val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    fun dismissError() {
        mutableError.value = null
    }
}
