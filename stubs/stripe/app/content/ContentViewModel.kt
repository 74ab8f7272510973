// Stand-in for the Stripe SDK's inline sign-up view-model: starting and submitting are kept in its state.
package app.content

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ContentViewModel(val onStarted: () -> Unit) : ViewModel() {
    val uiState = MutableStateFlow(ContentUiState())

    fun resetState() {
        uiState.value = ContentUiState()
    }

    suspend fun contentCoroutine() {
        uiState.update { it.copy(started = true) }
    }

    fun submit() {
        uiState.update { it.copy(submitted = true) }
    }
}

data class ContentUiState(val shouldSignUp: Boolean = false, val started: Boolean = false, val submitted: Boolean = false)
