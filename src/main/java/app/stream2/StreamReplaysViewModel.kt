/*
 * Holds the replays screen state. Construction starts one coroutine that hands this ViewModel to
 * LoadReplaysLambda, and showLoadError handles load failures. The repository and _uiState are
 * internal, so code in the same module that is given this ViewModel can reach them.
 */
package app.stream2

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.auth2.SessionTracker
import app.repository.SupabaseRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StreamReplaysViewModel(
    internal val repository: SupabaseRepository,
    private val sessionTracker: SessionTracker,
) : ViewModel() {

    internal val _uiState = MutableStateFlow(StreamReplaysUiState())
    val uiState: StateFlow<StreamReplaysUiState> = _uiState

    init {
        viewModelScope.launch(AppDispatchers.dispatcher) {
            LoadReplaysLambda(this@StreamReplaysViewModel).invoke()
        }
    }

    /**
     * Each failure goes to the log and to sessionTracker as stream:replays_load_failed, with the
     * message as its error. The screen state changes only when the list is empty, so with three
     * replays already loaded it stays as it was.
     */
    internal fun showLoadError(message: String) {
        Log.e("StreamReplaysVM", "replays load failed: $message")
        sessionTracker.track(
            "stream:replays_load_failed",
            mapOf("error" to message),
            severity = "error",
            source = "android:stream"
        )
        // Keep already loaded replays visible; only show the error on an empty list
        if (_uiState.value.replays.isEmpty()) {
            _uiState.update {
                it.copy(
                    state = ErrorState("Couldn't load replays — check your connection and come back to this tab.")
                )
            }
        }
    }
}
