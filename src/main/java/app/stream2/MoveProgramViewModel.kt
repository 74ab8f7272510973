package app.stream2

import androidx.lifecycle.ViewModel
import app.repository.EdgeFunctionClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * repository and _state are internal so the loadProgram extension in this module can reach them.
 */
class MoveProgramViewModel(
    internal val repository: EdgeFunctionClient,
) : ViewModel() {

    /**
     * Starts empty with no program until loadProgram runs.
     */
    internal val _state = MutableStateFlow(MoveTrainUiState(
        EmptyState("No program assigned yet."),
        null,
        emptyList(),
    ))
    val uiState: StateFlow<MoveTrainUiState> = _state.asStateFlow()

    /** The state as the Move screens read it. */
    val s get() = uiState

    /** The same state for the program loaders, which update it in place. */
    @JvmField
    val state = Hb.g0_2(_state)
}
