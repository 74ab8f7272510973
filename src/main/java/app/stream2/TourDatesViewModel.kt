/*
 * Holds the tour dates screen state in a MutableStateFlow that loadTourDates writes directly, and
 * exposes it read-only as uiState. The state starts as loading with no dates.
 */
package app.stream2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.repository.SupabaseRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TourDatesViewModel(
    val repository: SupabaseRepository
) : ViewModel() {
    val mutableState = MutableStateFlow(MusicTourUiState(state = LoadingState, dates = emptyList()))
    val uiState: StateFlow<MusicTourUiState> = mutableState.asStateFlow()

    /** Loads the organization's tour dates into the state. */
    fun refresh() {
        // Passes false, so every fetched date counts toward the empty check.
        viewModelScope.launch { loadTourDates(this@TourDatesViewModel, false) }
    }
}
