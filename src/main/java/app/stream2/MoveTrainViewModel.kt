/*
 * Loads bookable sessions for "move" once, when the view model is created, and publishes them
 * through uiState (also read as s). The load sets LoadingState and then fetches for the session's
 * organization override or DEMO_ORG_ID. A timeout or failed result keeps the current sessions and
 * sets a retry ErrorState.
 */
package app.stream2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.repository.EdgeFunctionClient
import app.stream.StreamSession
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class MoveTrainViewModel(
    private val repository: EdgeFunctionClient,
) : ViewModel() {

    private val _state = MutableStateFlow(BookableSessionsUiState())
    val uiState: StateFlow<BookableSessionsUiState> = _state.asStateFlow()

    /** The state as the Move screens read it. */
    val s get() = uiState

    init {
        viewModelScope.launch(AppDispatchers.main) {
            _state.update { current -> current.copy(state = LoadingState) }
            // withTimeoutOrNull cancels the fetch after 10,000 ms and returns null, which is the
            // timeout case handled below.
            val result = withTimeoutOrNull(10_000) {
                // Falls back to the default organization when no override is set
                val orgId = StreamSession.getSessionOrgOverride() ?: DEMO_ORG_ID
                repository.fetchPairUpsilonAlt(orgId, "move")
            }
            if (result == null) {
                _state.update { current -> current.copy(state = ErrorState("Couldn't load sessions. Tap to retry.")) }
                return@launch
            }
            // A non-empty list sets EmptyReviewsState with the sessions and an empty one sets the
            // "No sessions" EmptyState, replacing the whole state either way; a failure is also
            // reported to Sentry.
            result.fold(
                onSuccess = { sessions ->
                    _state.update { BookableSessionsUiState(if (sessions.isEmpty()) EmptyState("No sessions available right now.") else EmptyReviewsState, sessions) }
                },
                onFailure = { t ->
                    Sentry.captureException(t)
                    _state.update { current -> current.copy(state = ErrorState("Couldn't load sessions. Tap to retry.")) }
                }
            )
        }
    }
}
