package app.roster

import androidx.lifecycle.ViewModel
import app.repository.ApiClient
import app.repository.EdgeFunctionClient
import app.state.TeamEventCache
import app.state.TeamStateManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for the photo import screen.
 */
class PhotoImportViewModel(
    val repository: ApiClient,
    val supabaseRepository: EdgeFunctionClient,
    val eventStore: TeamEventCache,
    @JvmField val teamStateManager: TeamStateManager,
) : ViewModel() {
    /**
     * This flow is public and mutable so jobs such as ParseScreenshotJob can update it, while
     * screens read uiState (the same flow, which the import's confirm job updates too).
     */
    val _uiState = MutableStateFlow(PhotoImportEventsUiState())
    @JvmField val uiState: Hb.g0_2<PhotoImportEventsUiState> = Hb.g0_2(_uiState)

    // Clears only the parse error.
    fun resetState() {
        _uiState.update { it.copy(parseError = null) }
    }
}
