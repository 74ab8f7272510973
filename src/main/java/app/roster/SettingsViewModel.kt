package app.roster

import androidx.lifecycle.ViewModel
import app.repository.EdgeFunctions
import app.state.TeamStateManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for Settings Screen
 *
 * @param repository Edge Function repository
 * @param teamStateManager Centralized state management
 */
class SettingsViewModel(
    @JvmField val repository: EdgeFunctions,
    val teamStateManager: TeamStateManager
) : ViewModel() {

    // Private mutable state flow for UI state
    internal val _uiState = MutableStateFlow(
        PhotoImportRosterUiState(
            false, null, "image/jpeg", false, false, emptyList(), false, null, emptyList(), null, null, false
        )
    )

    // Public read-only state flow exposed to UI
    @JvmField
    val uiState: Hb.g0_2<PhotoImportRosterUiState> = Hb.g0_2(_uiState)

    /**
     * Reset upload state to clear any previous upload error
     */
    fun resetUploadState() {
        // Only error is cleared, and every other field keeps its value. update repeats the copy if
        // another writer changes the state at the same time.
        _uiState.update { state ->
            state.copy(
                error = null
            )
        }
    }

}
