package screens

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The editor screen's state: [saved] once the edit is stored, [error] while a failure is shown. */
data class EditorUiState(val saved: Boolean? = null, val error: String? = null)

/** Holds the editor screen's state; [dismissError] clears a shown failure. */
class EditorViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(EditorUiState())
    val uiState: StateFlow<EditorUiState> = _uiState.asStateFlow()

    fun dismissError() {
        _uiState.update { it.copy(error = null) }
    }
}
